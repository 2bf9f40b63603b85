/*
 * Replays recomposeSignInRow with a captured float, the boolean $viewModel and a Function0. It
 * passes $$default unchanged and does not use updateChangedFlags.
 */
package com.velleza.android.ui.base;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AwqafDrawerLambda implements Function2 {
    public final float $elevation;
    public final Function0 $icon;
    public final int $$changed;
    public final int $$default;
    public final boolean $viewModel;

    /**
     * The constructor takes float, boolean, callback in the same order as the first three
     * arguments of recomposeSignInRow, so the values pass through without reordering.
     */
    public AwqafDrawerLambda(float f, boolean z, Function0 icon, int changed, int defaults) {
        this.$elevation = f;
        this.$viewModel = z;
        this.$icon = icon;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Throws on a null argument; the captured flags are forwarded with bit 0 forced on.
        int changed = this.$$changed | 1;
        int defaults = this.$$default;
        AwqafDrawerKt.recomposeSignInRow(this.$elevation, this.$viewModel, this.$icon, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
