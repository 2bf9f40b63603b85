/*
 * Single Compose lambda singleton for the summary footer spacer, made once at class load with
 * tracking turned off.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SummaryLambdas {
    public static final ComposableLambda summaryFooterSpacer = ComposableLambdaKt.composableLambdaInstance(-1568261134, false,
            SummaryFooterSpacerKt.getSummaryFooterSpacer());
}
