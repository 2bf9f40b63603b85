package com.velleza.android.ui.components.form;

public abstract class FormDimens {
    public static final float fieldSpacing;
    public static final A.g_2 defaultPadding;

    static {
        // 10 is stored as a float, while 16 is passed to A.h_2.d as an int.
        fieldSpacing = (float) 10;
        defaultPadding = A.h_2.d(16);
    }
}
