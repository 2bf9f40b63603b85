/*
 * Keeps one shared lambda for the quick-link alert's close icon, built once when the class loads.
 */
package com.velleza.android.ui.base;

public abstract class QuickLinkAlertSingletons {
    /**
     * Forwards the Composer and changed flags unchanged, so every caller gets the same instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda closeIcon =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -620208748, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { QuickLinkAlertCloseIconKt.QuickLinkAlertCloseIcon(composer, changed); return kotlin.Unit.INSTANCE; });
}
