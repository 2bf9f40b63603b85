/*
 * Wraps DonateNowButtonText's content in one shared ComposableLambda, created during class
 * initialization.
 */
package com.velleza.android.ui.waqf;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SmsDonationLambdas {
    public static final ComposableLambda donateNowButtonText;

    static {
        // The int is the key Compose uses for this lambda, and false creates it untracked.
        donateNowButtonText = ComposableLambdaKt.composableLambdaInstance(-1211290923, false,
                DonateNowButtonText.INSTANCE.getContent());
    }
}
