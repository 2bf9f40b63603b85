package com.velleza.android.ui.hajj;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the eight MyPlacesScreenKt composable lambdas as shared singletons. Each is built once,
 * when this class is first loaded, and then reused.
 */
public abstract class MyPlacesScreenLambdas {
    public static final S.a_2 composableLambda1;
    public static final S.a_2 composableLambda2;
    public static final S.a_2 composableLambda3;
    public static final S.a_2 composableLambda4;
    public static final S.a_2 composableLambda5;
    public static final S.a_2 composableLambda6;
    public static final S.a_2 composableLambda7;
    public static final S.a_2 composableLambda8;

    static {
        // Each integer is the group key passed to composableLambdaInstance and must stay distinct
        // from its neighbours. Passing false creates the lambda untracked.
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1789741297, false, ComposableSingletons$MyPlacesScreenKt$lambda_1$1.INSTANCE);
        composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-2051954045, false, ComposableSingletons$MyPlacesScreenKt$lambda_2$1.INSTANCE);
        composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1443268372, false, ComposableSingletons$MyPlacesScreenKt$lambda_3$1.INSTANCE);
        composableLambda4 = ComposableLambdaKt.composableLambdaInstance(1901212631, false, ComposableSingletons$MyPlacesScreenKt$lambda_4$1.INSTANCE);
        composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-332018514, false, ComposableSingletons$MyPlacesScreenKt$lambda_5$1.INSTANCE);
        composableLambda6 = ComposableLambdaKt.composableLambdaInstance(1599107120, false, ComposableSingletons$MyPlacesScreenKt$lambda_6$1.INSTANCE);
        composableLambda7 = ComposableLambdaKt.composableLambdaInstance(1781273089, false, ComposableSingletons$MyPlacesScreenKt$lambda_7$1.INSTANCE);
        composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-1374176036, false, ComposableSingletons$MyPlacesScreenKt$lambda_8$1.INSTANCE);
    }
}
