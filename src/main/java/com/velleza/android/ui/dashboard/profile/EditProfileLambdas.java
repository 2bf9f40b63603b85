/*
 * Holds one shared composable lambda that, on each call, forwards the composer and flags to
 * EditProfileDoneIcon's instance and returns Unit.
 */
package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EditProfileLambdas {
    public static final ComposableLambda doneIcon = ComposableLambdaKt.composableLambdaInstance(1718968070, false,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (c, k) -> { EditProfileDoneIcon.Companion.getInstance().invoke(c, k); return kotlin.Unit.INSTANCE; });
}
