/*
 * Holds five Compose lambdas that are built once, when the class is initialised, so every reader
 * of a field gets the same ComposableLambda instance. Each one wraps the c field of its matching
 * singleton class under its own integer key, with tracking turned off by the false argument. The
 * five fields are built the same way and differ only in key and body.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CampaignDetailScreenLambdas {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1963184009, false, ComposableSingletons$CampaignDetailScreenKt$lambda_1$1.c);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(64359568, false, ComposableSingletons$CampaignDetailScreenKt$lambda_2$1.c);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1374809280, false, ComposableSingletons$CampaignDetailScreenKt$lambda_3$1.c);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1230592867, false, ComposableSingletons$CampaignDetailScreenKt$lambda_4$1.c);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1078459148, false, ComposableSingletons$CampaignDetailScreenKt$lambda_5$1.c);
}
