/*
 * Keeps one shared lambda that draws the top bar info icon.
 */
package com.velleza.android.ui.base;

public abstract class AwqafTopBarSingletons {
    /**
     * Built once at class load, so every caller receives the same instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda infoIcon =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -142069943, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { TopBarInfoIconKt.TopBarInfoIcon(composer, changed); return kotlin.Unit.INSTANCE; });
}
