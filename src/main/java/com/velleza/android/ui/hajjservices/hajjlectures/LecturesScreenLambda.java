/*
 * Re-runs HajjLecturesScreenKt.showPagerDots with the page, page count and modifier captured at
 * construction, using the composer passed to invoke. This lets the same dots call be repeated
 * later with identical inputs.
 */
package com.velleza.android.ui.hajjservices.hajjlectures;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LecturesScreenLambda implements Function2 {
    public final int $totalPages;
    public final int changed;

    public final int changed1;

    public final Modifier modifier;
    public final int page;

    public LecturesScreenLambda(int page, int totalPages, Modifier modifier, int changed, int changed1) {
        this.page = page;
        this.$totalPages = totalPages;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into changed sets its lowest flag bit before updateChangedFlags derives the
        // flags for the repeated call; changed1 is forwarded unchanged.
        HajjLecturesScreenKt.showPagerDots(this.page, this.$totalPages, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
