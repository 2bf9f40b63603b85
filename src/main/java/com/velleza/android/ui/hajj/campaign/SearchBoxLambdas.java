/*
 * Two Compose lambda singletons for the search box date fields. Each is created once at class load
 * with a fixed group key, tracking turned off, and the block from its Kt getter.
 */
package com.velleza.android.ui.hajj.campaign;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchBoxLambdas {
    public static final ComposableLambda hajjDateIconText = ComposableLambdaKt.composableLambdaInstance(1745640435, false,
            HajjDateIconTextKt.getHajjDateIconText());
    public static final ComposableLambda campaignDateIconText = ComposableLambdaKt.composableLambdaInstance(301720732, false,
            CampaignDateIconTextKt.getCampaignDateIconText());
}
