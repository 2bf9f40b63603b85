package com.velleza.android.ui.theme;

import androidx.compose.material.Shapes;

import shape.RoundedCornerShapes;

/**
 * Material small and medium shapes get corner 4, and large shapes get square corners (0).
 */
public abstract class ThemeShapes {
    public static final Shapes shapes;

    static {
        shapes = new Shapes(
            RoundedCornerShapes.roundedCornerShape(4),
            RoundedCornerShapes.roundedCornerShape(4),
            RoundedCornerShapes.roundedCornerShape(0)
        );
    }

}
