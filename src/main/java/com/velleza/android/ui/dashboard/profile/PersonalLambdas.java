/*
 * Holds three shared composable lambdas for row content, each created once at class load with
 * tracked set to false. On each call, each lambda looks up its target's companion instance anew
 * and forwards the RowScope, composer and flags.
 */
package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PersonalLambdas {
    /**
     * The instance is fetched inside the lambda, not when the field is created, so getInstance
     * runs on every invocation.
     */
    public static final ComposableLambda lightModeRow = ComposableLambdaKt.composableLambdaInstance(-1927994142, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PersonalLightModeRow.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda darkModeRow = ComposableLambdaKt.composableLambdaInstance(1109920616, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PersonalDarkModeRow.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda backgroundRow = ComposableLambdaKt.composableLambdaInstance(1073162828, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PersonalBackgroundRow.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
}
