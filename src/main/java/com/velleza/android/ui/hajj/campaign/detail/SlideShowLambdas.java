package com.velleza.android.ui.hajj.campaign.detail;

import S.a_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SlideShowLambdas {
    /**
     * The integer is the group key; tracking is turned off.
     */
    public static final a_2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1633568056, false, ComposableSingletons$SlideShowKt$lambda_1$1.c);
}
