/*
 * Restartable wrapper that Compose calls to redraw one of three screens with arguments captured
 * when the screen first ran. The constructor freezes a modifier, a no-argument callback, the
 * change flags and the defaults mask. invoke takes the Composer and switches on kind to call
 * LandingScreen, MemorizationScheduleCard or MemorizationScheduleTitle with exactly those stored
 * values. All three targets take the same parameter list, which lets one class serve them.
 */
package com.velleza.android.ui.landing;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.quranmemorization.CompletedPageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandingScreenComposable implements Function2 {
    /**
     * Chooses the target: 0 is LandingScreen, 1 is MemorizationScheduleCard, and every other
     * value, for example 2 or -1, falls through to MemorizationScheduleTitle.
     */
    public final int kind;
    public final Modifier $modifier;
    public final Function0 $onAction;
    public final int $$changed;
    public final int $$default;

    /**
     * kind is taken last, and the int named i becomes the stored change flags.
     */
    public LandingScreenComposable(Modifier modifier, Function0 onAction, int i, int $default, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$onAction = onAction;
        this.$$changed = i;
        this.$$default = $default;
    }

    // Recomposes the composable selected by kind with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Bit 0 is ORed in before updateChangedFlags adjusts the flags, so stored
                    // flags of 6 are passed on as updateChangedFlags(7).
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    LandingScreenKt.LandingScreen(this.$modifier, this.$onAction, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    CompletedPageKt.MemorizationScheduleCard(this.$modifier, this.$onAction, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    CompletedPageKt.MemorizationScheduleTitle(this.$modifier, this.$onAction, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
