package com.velleza.android.ui.theme;

import androidx.glance.color.ColorProviders;
import androidx.glance.material.MaterialThemesKt;

/**
 * The widget's default colours. Glance applies the first palette in light mode and the second in
 * dark mode.
 */
public abstract class DefaultColorProviders {
    public static final ColorProviders colors;
    public static final ColorProviders colorProviders;

    static {
        colors = MaterialThemesKt.ColorProviders(ThemeLocals.lightDayColors, ThemeLocals.lightNightColors);
        colorProviders = colors;
    }

}
