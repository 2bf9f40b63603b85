/*
 * Holds two composable lambdas, created once when the class loads, that pass a lazy-item scope,
 * composer and change flags to the chairman message item and to a bottom spacer respectively,
 * returning Unit after each call.
 */
package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChairmanMessageSingletons {
    public static final ComposableLambda messageItem = ComposableLambdaKt.composableLambdaInstance(-998117320, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { ChairmanMessageItem.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    /**
     * Static and final, so every use gets this same instance.
     */
    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(184115415, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { ChairmanMessageBottomSpacer.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });

}
