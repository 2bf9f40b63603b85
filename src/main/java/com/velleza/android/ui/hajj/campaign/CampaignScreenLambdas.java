package com.velleza.android.ui.hajj.campaign;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once at class load and reused across compositions. The integer keys
 * identify each group and must not collide. The false argument marks them untracked.
 */
public abstract class CampaignScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(414674822, false,
            ComposableSingletons$CampaignSelectionScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(994399491, false,
            ComposableSingletons$CampaignSelectionScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-152237211, false,
            ComposableSingletons$CampaignSelectionScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1792702045, false,
            ComposableSingletons$CampaignSelectionScreenKt$lambda_4$1.INSTANCE);
}
