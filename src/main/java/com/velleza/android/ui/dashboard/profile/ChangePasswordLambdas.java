package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static holder, so the change-password content lambda is created once and shared.
 */
public abstract class ChangePasswordLambdas {
    public static final ComposableLambda changePasswordContent = ComposableLambdaKt.composableLambdaInstance(439665153, false,
            ComposableSingletons$ChangePasswordScreenKt$lambda_1$1.INSTANCE);
}
