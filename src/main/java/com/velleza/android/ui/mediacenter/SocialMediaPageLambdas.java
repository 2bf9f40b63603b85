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
    public static final ComposableLambda socialMediaLambda1 = ComposableLambdaKt.composableLambdaInstance(930801433, false, SocialMediaPageLambda1Kt.getSocialMediaPageLambda1());

    public static final ComposableLambda socialMediaLambda2 = ComposableLambdaKt.composableLambdaInstance(-1557038270, false, SocialMediaPageLambda2Kt.getSocialMediaPageLambda2());

    public static final ComposableLambda socialMediaLambda3 = ComposableLambdaKt.composableLambdaInstance(-507169055, false, SocialMediaPageLambda3Kt.getSocialMediaPageLambda3());

    public static final ComposableLambda socialMediaLambda4 = ComposableLambdaKt.composableLambdaInstance(542700160, false, SocialMediaPageLambda4Kt.getSocialMediaPageLambda4());

    public static final ComposableLambda socialMediaLambda5 = ComposableLambdaKt.composableLambdaInstance(1592569375, false, SocialMediaPageLambda5Kt.getSocialMediaPageLambda5());

    public static final ComposableLambda socialMediaLambda6 = ComposableLambdaKt.composableLambdaInstance(-1652528706, false, SocialMediaPageLambda6Kt.getSocialMediaPageLambda6());

    public static final ComposableLambda socialMediaLambda7 = ComposableLambdaKt.composableLambdaInstance(-602659491, false, SocialMediaPageLambda7Kt.getSocialMediaPageLambda7());

    public static final ComposableLambda socialMediaLambda8 = ComposableLambdaKt.composableLambdaInstance(447209724, false, SocialMediaPageLambda8Kt.getSocialMediaPageLambda8());

    /**
     * Like the others, this one is passed false, so it is created untracked.
     */
    public static final ComposableLambda socialMediaLambda9 = ComposableLambdaKt.composableLambdaInstance(1497078939, false, SocialMediaPageLambda9Kt.getSocialMediaPageLambda9());
}
