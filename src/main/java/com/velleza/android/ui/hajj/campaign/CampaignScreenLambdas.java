package com.velleza.android.ui.hajj.campaign;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once at class load and reused across compositions. The integer keys
 * identify each group and must not collide. The false argument marks them untracked.
 */
public abstract class CampaignScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(414674822, false,
            CampaignSelectionLambda1Kt.getCampaignSelectionLambda1());
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(994399491, false,
            CampaignSelectionLambda2Kt.getCampaignSelectionLambda2());
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-152237211, false,
            CampaignSelectionLambda3Kt.getCampaignSelectionLambda3());
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1792702045, false,
            CampaignSelectionLambda4Kt.getCampaignSelectionLambda4());
}
