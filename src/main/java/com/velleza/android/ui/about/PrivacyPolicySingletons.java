/*
 * Keeps one composable lambda, built once at class load, that passes a box-with-constraints scope,
 * composer and change flags to the privacy policy content and returns Unit.
 */
package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PrivacyPolicySingletons {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(2082402838, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.BoxWithConstraintsScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PrivacyPolicyContent.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });

}
