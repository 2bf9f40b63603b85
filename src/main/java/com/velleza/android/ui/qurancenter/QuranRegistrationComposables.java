package com.velleza.android.ui.qurancenter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuranRegistrationComposables {
    /**
     * Built once when the class loads and shared; the integer is the group key and must stay
     * stable and distinct.
     */
    public static final S.a_2 registrationLambda1 = ComposableLambdaKt.composableLambdaInstance(1924842958, false, ComposableSingletons$QuranRegistrationScreenKt$lambda_1$1.INSTANCE);
    public static final S.a_2 registrationLambda2 = ComposableLambdaKt.composableLambdaInstance(66527825, false, ComposableSingletons$QuranRegistrationScreenKt$lambda_2$1.INSTANCE);
}
