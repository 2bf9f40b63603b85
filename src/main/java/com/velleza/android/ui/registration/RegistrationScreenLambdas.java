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
        registrationLambda1 = ComposableLambdaKt.composableLambdaInstance(409351667, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { RegistrationScreenLambda1.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
        registrationLambda2 = ComposableLambdaKt.composableLambdaInstance(-1778274966, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { RegistrationScreenLambda2.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
    }
}
