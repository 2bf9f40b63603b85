/*
 * Keeps one shared lambda for the initial popup's close icon, built once when the class loads.
 */
package com.velleza.android.ui.base;

public abstract class InitialPopupSingletons {
    /**
     * Forwards the Composer and changed flags unchanged, and callers always receive this same
     * object.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda closeIcon =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -429171766, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { InitialPopupCloseIconKt.InitialPopupCloseIcon(composer, changed); return kotlin.Unit.INSTANCE; });
}
