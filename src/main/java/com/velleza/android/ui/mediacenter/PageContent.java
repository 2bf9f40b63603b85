/*
 * A restart lambda Compose keeps for a list page. When called with a Composer, it re-enters
 * AlbumPage for kind 0 or NewsPage for any other kind. It passes the item list, pagination, back
 * callback and select callback captured at creation.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the album and news list pages.
public final class PageContent implements Function2 {
    public final int kind;
    public final List $items;
    public final MediaPagination $pagination;
    public final Function0 $onBack;
    public final Function1 $onSelect;
    /**
     * Holds the changed flags from the original call. invoke sets the low bit and runs them
     * through updateChangedFlags, so the re-run page executes its body rather than skipping it.
     */
    public final int $$changed;

    public PageContent(List list, MediaPagination mediaPagination, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.$items = list;
        this.$pagination = mediaPagination;
        this.$onBack = function0;
        this.$onSelect = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                AlbumPageKt.AlbumPage(this.$items, this.$pagination, this.$onBack, this.$onSelect, p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                NewsPageKt.NewsPage(this.$items, this.$pagination, this.$onBack, this.$onSelect, p0, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
