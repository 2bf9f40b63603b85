package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Cached composable lambdas for the social media page.
public abstract class SocialMediaPageLambdas {

    /**
     * The nine instances below are created once at class load and shared by every caller of the
     * social media page. Each integer key identifies its lambda, so keys must stay distinct and
     * unchanged.
     */
    public static final ComposableLambda socialMediaLambda1 = ComposableLambdaKt.composableLambdaInstance(930801433, false, ComposableSingletons$SocialMediaPageKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda socialMediaLambda2 = ComposableLambdaKt.composableLambdaInstance(-1557038270, false, ComposableSingletons$SocialMediaPageKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda socialMediaLambda3 = ComposableLambdaKt.composableLambdaInstance(-507169055, false, ComposableSingletons$SocialMediaPageKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda socialMediaLambda4 = ComposableLambdaKt.composableLambdaInstance(542700160, false, ComposableSingletons$SocialMediaPageKt$lambda_4$1.INSTANCE);

    public static final ComposableLambda socialMediaLambda5 = ComposableLambdaKt.composableLambdaInstance(1592569375, false, ComposableSingletons$SocialMediaPageKt$lambda_5$1.INSTANCE);

    public static final ComposableLambda socialMediaLambda6 = ComposableLambdaKt.composableLambdaInstance(-1652528706, false, ComposableSingletons$SocialMediaPageKt$lambda_6$1.INSTANCE);

    public static final ComposableLambda socialMediaLambda7 = ComposableLambdaKt.composableLambdaInstance(-602659491, false, ComposableSingletons$SocialMediaPageKt$lambda_7$1.INSTANCE);

    public static final ComposableLambda socialMediaLambda8 = ComposableLambdaKt.composableLambdaInstance(447209724, false, ComposableSingletons$SocialMediaPageKt$lambda_8$1.INSTANCE);

    /**
     * Like the others, this one is passed false, so it is created untracked.
     */
    public static final ComposableLambda socialMediaLambda9 = ComposableLambdaKt.composableLambdaInstance(1497078939, false, ComposableSingletons$SocialMediaPageKt$lambda_9$1.INSTANCE);
}
