/*
 * Holds two ComposableLambda instances, the donation sheet's background content and its close
 * icon. Each is created once, when the class first loads, and then shared by every caller.
 */
package com.velleza.android.ui.home.donation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DonationSheetLambdas {
    public static final ComposableLambda backgroundContent =
            ComposableLambdaKt.composableLambdaInstance(-1035421569, false,
                    DonationSheetBackgroundContentKt.getDonationSheetBackgroundContent());

    public static final ComposableLambda closeIcon =
            ComposableLambdaKt.composableLambdaInstance(-1857720924, false,
                    DonationSheetCloseIconKt.getDonationSheetCloseIcon());
}
