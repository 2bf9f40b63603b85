/*
 * Holds one composable lambda, created when the class loads, that draws the cancel label in a
 * RowScope. It keeps only bits 1 to 3 of the change mask, e.g. 15 (0b1111) becomes 14 (0b1110).
 */
package com.velleza.android.ui.login.newpassword;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NewPasswordComposables {

    public static final ComposableLambda cancelLabel = ComposableLambdaKt.composableLambdaInstance(290776709, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { NewPasswordCancelLabel.INSTANCE.Invoke(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
}
