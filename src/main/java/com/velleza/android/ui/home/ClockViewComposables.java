/*
 * Holds one shared composable lambda that takes a String. Each call forwards the text, composer
 * and flags to ClockViewAnimatedText.INSTANCE and returns Unit.
 */
package com.velleza.android.ui.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ClockViewComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda animatedText = ComposableLambdaKt.composableLambdaInstance(-565862198, false, (kotlin.jvm.functions.Function3<String, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (it, composer, changed) -> { ClockViewAnimatedText.INSTANCE.invoke(it, composer, changed); return kotlin.Unit.INSTANCE; });
}
