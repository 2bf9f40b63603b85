/*
 * Stores the arguments of a RatingBarView call and passes them on unchanged each time it is
 * invoked with a composer. Only changed is adjusted, by setting bit 0 before updateChangedFlags.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

public final class RatingBarViewComposable implements kotlin.jvm.functions.Function2 {
    public final int rating;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final float itemSize;
    public final int maxStars;
    public final String label;
    /**
     * startTime and endTime are kept as long and passed straight through; this class never
     * compares them.
     */
    public final long startTime;
    public final long endTime;
    public final int changed;
    public final int mask;

    public RatingBarViewComposable(int rating, androidx.compose.ui.Modifier modifier, boolean enabled, float itemSize, int maxStars, String label, long startTime, long endTime, int changed, int mask) {
        this.rating = rating;
        this.modifier = modifier;
        this.enabled = enabled;
        this.itemSize = itemSize;
        this.maxStars = maxStars;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order matches RatingBarView: rating, modifier, enabled, itemSize, maxStars,
        // label, both times, then composer, changed and mask.
        RatingBarViewKt.RatingBarView(this.rating, this.modifier, this.enabled, this.itemSize, this.maxStars, this.label, this.startTime, this.endTime, composer, updateChangedFlags, this.mask);
        return kotlin.Unit.INSTANCE;
    }
}
