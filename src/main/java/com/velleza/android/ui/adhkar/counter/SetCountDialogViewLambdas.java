package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances used by the set count dialog.
 */
public abstract class SetCountDialogViewLambdas {

    /**
     * Created once at class load and shared by every render of the dialog. Each of the four fields
     * wraps a different singleton block, so swapping two fields swaps what the dialog shows.
     */
    public static final ComposableLambda setCountDialogLambda1 = ComposableLambdaKt.composableLambdaInstance(-140173556, false, ComposableSingletons$SetCountDialogViewKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda setCountDialogLambda2 = ComposableLambdaKt.composableLambdaInstance(527208334, false, ComposableSingletons$SetCountDialogViewKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda setCountDialogLambda3 = ComposableLambdaKt.composableLambdaInstance(-640221217, false, ComposableSingletons$SetCountDialogViewKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda setCountDialogLambda4 = ComposableLambdaKt.composableLambdaInstance(-1582679494, false, ComposableSingletons$SetCountDialogViewKt$lambda_4$1.INSTANCE);

}
