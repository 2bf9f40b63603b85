/*
 * Holds four Compose lambda singletons for the campaign list, each made once at class load from
 * the block returned by its matching Kt getter. composableLambdaInstance takes a fixed group key,
 * a tracked flag (false here) and the block, so every caller shares the same instance.
 */
package com.velleza.android.ui.hajj.campaign;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CampaignScreenLambdas {
    public static final ComposableLambda hajjBenefitsHeaderItem = ComposableLambdaKt.composableLambdaInstance(414674822, false,
            HajjBenefitsHeaderItemKt.getHajjBenefitsHeaderItem());
    public static final ComposableLambda campaignSearchingItem = ComposableLambdaKt.composableLambdaInstance(994399491, false,
            CampaignSearchingItemKt.getCampaignSearchingItem());
    public static final ComposableLambda campaignListFooterItem = ComposableLambdaKt.composableLambdaInstance(-152237211, false,
            CampaignListFooterItemKt.getCampaignListFooterItem());
    public static final ComposableLambda campaignExpandIcon = ComposableLambdaKt.composableLambdaInstance(-1792702045, false,
            CampaignExpandIconKt.getCampaignExpandIcon());
}
