/*
 * Re-invokes GetBottomNavigationIcon on recomposition with the icon index, selection state and
 * flag masks captured at construction.
 */
package com.velleza.android.ui.base;

import androidx.compose.runtime.Composer;

/**
 * Restart lambda for a bottom navigation icon.
 */
public final class BottomNavIconLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int iconIndex;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean selected;


    /**
     * Argument order differs from field order. replyView is the icon index, t0 the changed mask,
     * iconSize the default mask and request the selected state.
     */
    public BottomNavIconLambda(int replyView, int t0, int iconSize, boolean request) {
        this.iconIndex = replyView;
        this.selected = request;
        this.changedFlags = t0;
        this.defaultFlags = iconSize;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        BottomNavBarKt.GetBottomNavigationIcon(iconIndex, selected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
