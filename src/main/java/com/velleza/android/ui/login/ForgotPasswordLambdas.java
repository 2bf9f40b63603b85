package com.velleza.android.ui.login;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ForgotPasswordLambdas {
    /**
     * Created once at class load with tracked set to false.
     */
    public static final S.a_2 forgotPasswordLambda = ComposableLambdaKt.composableLambdaInstance(1955978144, false, ComposableSingletons$ForgotPasswordScreenKt$lambda_1$1.INSTANCE);
}
