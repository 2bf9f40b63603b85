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
    public static final ComposableLambda setCountDialogLambda1 = ComposableLambdaKt.composableLambdaInstance(-140173556, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { SetCountDialogViewLambda1Kt.SetCountDialogViewLambda1(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda setCountDialogLambda2 = ComposableLambdaKt.composableLambdaInstance(527208334, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { SetCountDialogViewLambda2Kt.SetCountDialogViewLambda2(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda setCountDialogLambda3 = ComposableLambdaKt.composableLambdaInstance(-640221217, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { SetCountDialogViewLambda3Kt.SetCountDialogViewLambda3(composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda setCountDialogLambda4 = ComposableLambdaKt.composableLambdaInstance(-1582679494, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { SetCountDialogViewLambda4Kt.SetCountDialogViewLambda4(composer, changed); return kotlin.Unit.INSTANCE; });

}
