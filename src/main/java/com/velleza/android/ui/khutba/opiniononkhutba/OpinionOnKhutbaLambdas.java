/*
 * Holds the view toggle icon body of the opinion screen as one ComposableLambda, created once when
 * the class initialises and reused by every composition.
 */
package com.velleza.android.ui.khutba.opiniononkhutba;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OpinionOnKhutbaLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda viewToggleIcon;

    static {
        viewToggleIcon = ComposableLambdaKt.composableLambdaInstance(-2118012111, false, OpinionOnKhutbaViewToggleIconKt.getOpinionOnKhutbaViewToggleIcon());
    }
}
