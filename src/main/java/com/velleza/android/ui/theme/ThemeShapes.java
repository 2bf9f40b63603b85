/*
 * Defines one shared Material shape set, created during class initialization.
 */
package com.velleza.android.ui.theme;

import androidx.compose.material.Shapes;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class ThemeShapes {
    public static final Shapes shapes;

    static {
        // Shapes takes small, medium and large in that order. Small and medium components get a
        // rounding of 4, and large ones get square corners.
        shapes = new Shapes(
            RoundedCornerShapeKt.RoundedCornerShape(4),
            RoundedCornerShapeKt.RoundedCornerShape(4),
            RoundedCornerShapeKt.RoundedCornerShape(0)
        );
    }

}
