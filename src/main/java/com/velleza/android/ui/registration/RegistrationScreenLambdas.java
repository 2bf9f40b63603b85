package com.velleza.android.ui.registration;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One instance per lambda for the whole process, created when the class first loads.
 */
public abstract class RegistrationScreenLambdas {
    public static final ComposableLambda registrationLambda1;
    public static final ComposableLambda registrationLambda2;

    static {
        registrationLambda1 = ComposableLambdaKt.composableLambdaInstance(409351667, false, ComposableSingletons$RegistrationScreenKt$lambda_1$1.INSTANCE);
        registrationLambda2 = ComposableLambdaKt.composableLambdaInstance(-1778274966, false, ComposableSingletons$RegistrationScreenKt$lambda_2$1.INSTANCE);
    }
}
