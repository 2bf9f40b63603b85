/*
 * Renders a String label and an int value with a Modifier through one of two composables picked by
 * variant. It reads only fields fixed at construction and ignores the changed argument.
 */
package com.velleza.android.ui.dashboard;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardScreenContent implements Function2<Composer, Integer, Unit> {
    /**
     * Zero selects FavoriteItem; any other value selects KeyRow.
     */
    public final int variant;
    public final String label;
    public final int value;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public DashboardScreenContent(String label, int value, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The variant selects which composable this shared lambda renders
        switch (this.variant) {
            case 0:
                // Both branches set bit 0 and pass the mask through updateChangedFlags, while
                // defaultFlags goes through unchanged.
                DashboardScreenKt.FavoriteItem(label, value, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            default:
                AccommodationScreenKt.KeyRow(label, value, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
