/*
 * Supplies the item count of a captured list as the boxed result of invoke, with null handling
 * that depends on the kind.
 */
package com.velleza.android.ui.home.donation;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DonationListSize implements Function0 {
    public final int kind;
    public final List items;

    public DonationListSize(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        List<? extends Object> list = this.items;
        switch (kind) {
            case 0:
                float sliderBottomPadding = DonationSliderKt.getSliderBottomPadding();
                // Kind 0 tolerates a null list and yields 0; a three-item list yields 3.
                return list != null ? Integer.valueOf(list.size()) : 0;
            default:
                // Other kinds call size() directly, so a null list throws NullPointerException
                // here.
                return Integer.valueOf(list.size());
        }
    }
}
