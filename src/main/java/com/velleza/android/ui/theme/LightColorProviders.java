/*
 * Combines the light scheme's day and night color sets into one Glance ColorProviders, built once
 * during class initialization.
 */
package com.velleza.android.ui.theme;

import androidx.glance.color.ColorProviders;
import androidx.glance.material.MaterialThemesKt;

public abstract class LightColorProviders {
    public static final ColorProviders colors;

    static {
        colors = MaterialThemesKt.ColorProviders(ThemeLocals.lightDayColors, ThemeLocals.lightNightColors);
    }

}
