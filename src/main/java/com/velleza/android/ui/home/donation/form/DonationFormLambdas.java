/*
 * Shares one ComposableLambda whose block receives a Double amount, a composer and a changed mask.
 * On every invocation it passes them unchanged to the achieved-amount text content.
 */
package com.velleza.android.ui.home.donation.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DonationFormLambdas {
    public static final ComposableLambda achievedAmountText =
            ComposableLambdaKt.composableLambdaInstance(-609694175, false,
                    (kotlin.jvm.functions.Function3<Double, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (count, composer, changed) -> AchievedAmountTextKt.getAchievedAmountText().invoke(count, composer, changed));
}
