package com.velleza.android.ui.login.newpassword;

import S.a_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NewPasswordComposables {

    /**
     * Built once at class load and shared by every use of this screen.
     */
    public static final a_2 newPasswordScreenLambda = ComposableLambdaKt.composableLambdaInstance(290776709, false, ComposableSingletons$NewPasswordScreenKt$lambda_1$1.INSTANCE);
}
