package com.velleza.android.ui.base;

import androidx.compose.foundation.lazy.N_2;

import java.util.List;

public final class DrawerListStateLambda implements f8.a_2 {
    public final int variant;
    public final N_2 $listState;

    public DrawerListStateLambda(N_2 listState, int variant) {
        this.variant = variant;
        this.$listState = listState;
    }

    /** Case 0 yields an elevation for the list's scroll position; the others whether the list has scrolled. */
    @Override
    public final Object invoke() {
        N_2 listState = this.$listState;
        switch (this.variant) {
            case 0:
                List items = AwqafDrawerKt.drawerItems;
                // Returns a Float here, not a Boolean. The value is 10 only while c() is 0 and d()
                // is at most 30; for example, d() = 31 gives 0.
                return listState.c() == 0 && listState.d() <= 30 ? 10.0F : 0.0F;
            case 1:
                return Boolean.valueOf(listState.c() > 0);
            case 2:
                return Boolean.valueOf(listState.c() > 0);
            case 3:
                return Boolean.valueOf(listState.c() > 0);
            case 4:
                return Boolean.valueOf(listState.c() > 0);
            default:
                // The threshold is 1 here, so c() = 1 yields false, unlike the other boolean
                // variants.
                return Boolean.valueOf(listState.c() > 1);
        }
    }
}
