/*
 * Wraps seven composable bodies of the khutba detail screen as ComposableLambda singletons,
 * created once during class initialisation so compositions share them instead of allocating new
 * lambdas. Each wrapper gets its own integer key, which Compose uses to identify the lambda, and
 * tracked set to false.
 */
package com.velleza.android.ui.khutba;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class KhutbaDetailScreenLambdas {
    /**
     * Each wrapper takes the shared INSTANCE of its body class rather than a new object.
     */
    public static final ComposableLambda detailLambda1 = ComposableLambdaKt.composableLambdaInstance(1226889792, false, ComposableSingletons$KhutbaDetailScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda detailLambda2 = ComposableLambdaKt.composableLambdaInstance(1215711870, false, ComposableSingletons$KhutbaDetailScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda detailLambda3 = ComposableLambdaKt.composableLambdaInstance(-1800218955, false, ComposableSingletons$KhutbaDetailScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda detailLambda4 = ComposableLambdaKt.composableLambdaInstance(1659341878, false, ComposableSingletons$KhutbaDetailScreenKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda detailLambda5 = ComposableLambdaKt.composableLambdaInstance(823935415, false, ComposableSingletons$KhutbaDetailScreenKt$lambda_5$1.INSTANCE);
    public static final ComposableLambda detailLambda6 = ComposableLambdaKt.composableLambdaInstance(-1975292222, false, ComposableSingletons$KhutbaDetailScreenKt$lambda_6$1.INSTANCE);
    public static final ComposableLambda detailLambda7;

    static {
        // The static block runs after the six field initialisers above, so all seven wrappers
        // exist before the class is first used.
        detailLambda7 = ComposableLambdaKt.composableLambdaInstance(-882506940, false, ComposableSingletons$KhutbaDetailScreenKt$lambda_7$1.INSTANCE);
    }
}
