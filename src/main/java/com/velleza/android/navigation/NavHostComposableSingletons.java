/*
 * Holds fifteen ready-made Compose lambdas, each wrapping what getContent returns on one
 * destination's shared INSTANCE. All fifteen are built in one static initializer, in field order
 * from lambda_1 to lambda_15, the first time the class is touched. Each static getter hands back
 * its own field, so every caller shares the same object. Nothing is reassigned afterwards because
 * every field is final.
 */
package com.velleza.android.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract and made of static members only, so it cannot be instantiated directly and acts purely
 * as a holder.
 */
public abstract class NavHostComposableSingletons {
    /**
     * composableLambdaInstance receives an int key, false for its tracked argument and the content
     * block; getContent is called only here, once, and its result is kept for the life of the
     * class.
     */
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(565822359, false,
            SettingsDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1896762727, false,
            NotificationsDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(-64380517, false,
            SmsDonationDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-180833353, false,
            LastKhutbaDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1412125896, false,
            KhutbaDetailDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_6 = ComposableLambdaKt.composableLambdaInstance(934006354, false,
            LogPageDestination.INSTANCE.getContent());
    /**
     * HajjGuideEntry is the one source here not named as a Destination, yet it is wrapped exactly
     * like the others.
     */
    public static final ComposableLambda lambda_7 = ComposableLambdaKt.composableLambdaInstance(1535096021, false,
            HajjGuideEntry.INSTANCE.getContent());
    public static final ComposableLambda lambda_8 = ComposableLambdaKt.composableLambdaInstance(303803478, false,
            CallForFatwaDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_9 = ComposableLambdaKt.composableLambdaInstance(-326399398, false,
            FatwaArchiveDetailDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_10 = ComposableLambdaKt.composableLambdaInstance(-1043941901, false,
            PrivacyPolicyDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_11 = ComposableLambdaKt.composableLambdaInstance(2019732852, false,
            FavoriteServiceDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_12 = ComposableLambdaKt.composableLambdaInstance(-1674144777, false,
            CreateAlertDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_13 = ComposableLambdaKt.composableLambdaInstance(-559305070, false,
            ChangePasswordDestination.INSTANCE.getContent());
    public static final ComposableLambda lambda_14 = ComposableLambdaKt.composableLambdaInstance(1273077140, false,
            NearestQuranCenterDestination.INSTANCE.getContent());
    /**
     * Because every field is set in the same static initializer, calling any one getter builds all
     * fifteen lambdas, not just the one requested.
     */
    public static final ComposableLambda lambda_15 = ComposableLambdaKt.composableLambdaInstance(1980331921, false,
            WisdomPlatformDetailDestination.INSTANCE.getContent());

    /**
     * Getters return the stored reference itself, so repeated calls give back the identical
     * object.
     */
    public static ComposableLambda getLambda_1() {
        return lambda_1;
    }

    /**
     * Getters are sorted by name as text, which puts getLambda_10 to getLambda_15 before
     * getLambda_2; this order has no effect.
     */
    public static ComposableLambda getLambda_10() {
        return lambda_10;
    }

    public static ComposableLambda getLambda_11() {
        return lambda_11;
    }

    public static ComposableLambda getLambda_12() {
        return lambda_12;
    }

    public static ComposableLambda getLambda_13() {
        return lambda_13;
    }

    public static ComposableLambda getLambda_14() {
        return lambda_14;
    }

    public static ComposableLambda getLambda_15() {
        return lambda_15;
    }

    public static ComposableLambda getLambda_2() {
        return lambda_2;
    }

    public static ComposableLambda getLambda_3() {
        return lambda_3;
    }

    public static ComposableLambda getLambda_4() {
        return lambda_4;
    }

    public static ComposableLambda getLambda_5() {
        return lambda_5;
    }

    public static ComposableLambda getLambda_6() {
        return lambda_6;
    }

    public static ComposableLambda getLambda_7() {
        return lambda_7;
    }

    public static ComposableLambda getLambda_8() {
        return lambda_8;
    }

    /**
     * Returns the wrapper for FatwaArchiveDetailDestination's content, the ninth lambda built.
     */
    public static ComposableLambda getLambda_9() {
        return lambda_9;
    }
}
