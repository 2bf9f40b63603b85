package com.velleza.android.ui.hajj;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the eight MyPlacesScreenKt composable lambdas as shared singletons. Each is built once,
 * when this class is first loaded, and then reused.
 */
public abstract class MyPlacesScreenLambdas {
    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda2;
    public static final ComposableLambda composableLambda3;
    public static final ComposableLambda composableLambda4;
    public static final ComposableLambda composableLambda5;
    public static final ComposableLambda composableLambda6;
    public static final ComposableLambda composableLambda7;
    public static final ComposableLambda composableLambda8;

    static {
        // Each integer is the group key passed to composableLambdaInstance and must stay distinct
        // from its neighbours. Passing false creates the lambda untracked.
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1789741297, false, MyPlacesScreenLambda1Kt.getMyPlacesScreenLambda1());
        composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-2051954045, false, MyPlacesScreenLambda2Kt.getMyPlacesScreenLambda2());
        composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1443268372, false, MyPlacesScreenLambda3Kt.getMyPlacesScreenLambda3());
        composableLambda4 = ComposableLambdaKt.composableLambdaInstance(1901212631, false, MyPlacesScreenLambda4Kt.getMyPlacesScreenLambda4());
        composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-332018514, false, MyPlacesScreenLambda5Kt.getMyPlacesScreenLambda5());
        composableLambda6 = ComposableLambdaKt.composableLambdaInstance(1599107120, false, MyPlacesScreenLambda6Kt.getMyPlacesScreenLambda6());
        composableLambda7 = ComposableLambdaKt.composableLambdaInstance(1781273089, false, MyPlacesScreenLambda7Kt.getMyPlacesScreenLambda7());
        composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-1374176036, false, MyPlacesScreenLambda8Kt.getMyPlacesScreenLambda8());
    }
}
