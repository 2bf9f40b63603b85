package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances used by the saved counter screen.
 */
public abstract class SavedCounterScreenLambdas {

    /**
     * Built once when the class loads, so every render shares the same instance. Each field wraps
     * a different singleton block, so the fields are not interchangeable.
     */
    public static final ComposableLambda savedCounterLambda1 = ComposableLambdaKt.composableLambdaInstance(1504921127, false, ComposableSingletons$SavedCounterScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda savedCounterLambda2 = ComposableLambdaKt.composableLambdaInstance(43032656, false, ComposableSingletons$SavedCounterScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda savedCounterLambda3 = ComposableLambdaKt.composableLambdaInstance(-1168606950, false, ComposableSingletons$SavedCounterScreenKt$lambda_3$1.INSTANCE);

}
