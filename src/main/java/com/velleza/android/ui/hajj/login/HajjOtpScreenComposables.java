/*
 * Holds a single shared composable lambda, built once when the class loads, wrapping the item
 * lambda with tracking switched off.
 */
package com.velleza.android.ui.hajj.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HajjOtpScreenComposables {

    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(
            -888008343,
            false,
            HajjOtpScreenItemLambdaKt.getHajjOtpScreenItemLambda()
    );
}
