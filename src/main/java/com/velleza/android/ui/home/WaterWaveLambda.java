/*
 * Re-runs WaterAnimationKt.WaterWaveAnimation with the modifier, wave list, amplitude, frequency,
 * speed and phase captured at construction, using the composer passed to invoke. The two flag
 * words go along so the repeated call gets the same flags.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class WaterWaveLambda implements Function2<Object, Object, Object> {
    public final int $$changed;
    public final int $$default;
    public final float amplitude;
    public final float frequency;

    public final Modifier modifier;
    public final float phase;
    public final float speed;
    public final List waves;

    public WaterWaveLambda(Modifier modifier, List waves, float amplitude, float frequency, float speed, float phase, int changed, int defaults) {
        this.modifier = modifier;
        this.waves = waves;
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.speed = speed;
        this.phase = phase;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the lowest bit of $$changed before updateChangedFlags gives the flags for the
        // repeated call; $$default is passed unchanged.
        WaterAnimationKt.WaterWaveAnimation(this.modifier, this.waves, this.amplitude, this.frequency, this.speed, this.phase, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
