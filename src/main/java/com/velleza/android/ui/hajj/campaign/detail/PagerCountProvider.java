/*
 * Supplies a page count on demand: kind 0 reads the size of a List, and any other kind asks a
 * PagerState. The result is returned boxed as an Integer.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class PagerCountProvider implements Function0 {
    public final int kind;
    public final Object source;

    public PagerCountProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((List) this.source).size();
            default:
                return ((androidx.compose.foundation.pager.PagerState) this.source).getPageCount();
        }
    }
}
