/*
 * Wraps the empty donate-button content in one shared ComposableLambda. Its block takes a
 * RowScope, a composer and a changed mask, and forwards all three to the content returned by
 * getDonateButtonEmptyContent.
 */
package com.velleza.android.ui.home.donation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DonationSliderLambdas {
    public static final ComposableLambda donateButtonContent =
            ComposableLambdaKt.composableLambdaInstance(1305609681, false,
                    (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> DonateButtonEmptyContentKt.getDonateButtonEmptyContent().invoke(scope, composer, changed));
}
