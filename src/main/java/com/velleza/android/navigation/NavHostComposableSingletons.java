package com.velleza.android.navigation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds composable lambdas that are created once at class load and shared, so each use reuses one
 * instance instead of building a new one on every recomposition.
 */
public abstract class NavHostComposableSingletons {
    /**
     * Each int is a fixed key that identifies its lambda to the Compose runtime, so keep each key
     * as it is. The false argument creates the lambda untracked, which fits a singleton that
     * captures no changing state.
     */
    public static final S.a_2 lambda_1 = ComposableLambdaKt.composableLambdaInstance(565822359, false,
            ComposableSingletons$AwqafNavHostKt$lambda_1$1.INSTANCE);
    public static final S.a_2 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1896762727, false,
            ComposableSingletons$AwqafNavHostKt$lambda_2$1.INSTANCE);
    public static final S.a_2 lambda_3 = ComposableLambdaKt.composableLambdaInstance(-64380517, false,
            ComposableSingletons$AwqafNavHostKt$lambda_3$1.INSTANCE);
    public static final S.a_2 lambda_4 = ComposableLambdaKt.composableLambdaInstance(-180833353, false,
            ComposableSingletons$AwqafNavHostKt$lambda_4$1.INSTANCE);
    public static final S.a_2 lambda_5 = ComposableLambdaKt.composableLambdaInstance(-1412125896, false,
            ComposableSingletons$AwqafNavHostKt$lambda_5$1.INSTANCE);
    public static final S.a_2 lambda_6 = ComposableLambdaKt.composableLambdaInstance(934006354, false,
            ComposableSingletons$AwqafNavHostKt$lambda_6$1.INSTANCE);
    public static final S.a_2 lambda_7 = ComposableLambdaKt.composableLambdaInstance(1535096021, false,
            ComposableSingletons$AwqafNavHostKt$lambda_7$1.INSTANCE);
    public static final S.a_2 lambda_8 = ComposableLambdaKt.composableLambdaInstance(303803478, false,
            ComposableSingletons$AwqafNavHostKt$lambda_8$1.INSTANCE);
    public static final S.a_2 lambda_9 = ComposableLambdaKt.composableLambdaInstance(-326399398, false,
            ComposableSingletons$AwqafNavHostKt$lambda_9$1.INSTANCE);
    public static final S.a_2 lambda_10 = ComposableLambdaKt.composableLambdaInstance(-1043941901, false,
            ComposableSingletons$AwqafNavHostKt$lambda_10$1.INSTANCE);
    public static final S.a_2 lambda_11 = ComposableLambdaKt.composableLambdaInstance(2019732852, false,
            ComposableSingletons$AwqafNavHostKt$lambda_11$1.INSTANCE);
    public static final S.a_2 lambda_12 = ComposableLambdaKt.composableLambdaInstance(-1674144777, false,
            ComposableSingletons$AwqafNavHostKt$lambda_12$1.INSTANCE);
    public static final S.a_2 lambda_13 = ComposableLambdaKt.composableLambdaInstance(-559305070, false,
            ComposableSingletons$AwqafNavHostKt$lambda_13$1.INSTANCE);
    public static final S.a_2 lambda_14 = ComposableLambdaKt.composableLambdaInstance(1273077140, false,
            ComposableSingletons$AwqafNavHostKt$lambda_14$1.INSTANCE);
    public static final S.a_2 lambda_15 = ComposableLambdaKt.composableLambdaInstance(1980331921, false,
            ComposableSingletons$AwqafNavHostKt$lambda_15$1.INSTANCE);

    /**
     * The getters run in string order of the field names, so lambda_10 to lambda_15 come between
     * lambda_1 and lambda_2.
     */
    public static S.a_2 getLambda_1() {
        return lambda_1;
    }

    public static S.a_2 getLambda_10() {
        return lambda_10;
    }

    public static S.a_2 getLambda_11() {
        return lambda_11;
    }

    public static S.a_2 getLambda_12() {
        return lambda_12;
    }

    public static S.a_2 getLambda_13() {
        return lambda_13;
    }

    public static S.a_2 getLambda_14() {
        return lambda_14;
    }

    public static S.a_2 getLambda_15() {
        return lambda_15;
    }

    public static S.a_2 getLambda_2() {
        return lambda_2;
    }

    public static S.a_2 getLambda_3() {
        return lambda_3;
    }

    public static S.a_2 getLambda_4() {
        return lambda_4;
    }

    public static S.a_2 getLambda_5() {
        return lambda_5;
    }

    public static S.a_2 getLambda_6() {
        return lambda_6;
    }

    public static S.a_2 getLambda_7() {
        return lambda_7;
    }

    public static S.a_2 getLambda_8() {
        return lambda_8;
    }

    public static S.a_2 getLambda_9() {
        return lambda_9;
    }
}
