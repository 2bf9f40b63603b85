/*
 * Creates, once at class load, four shared composable lambdas for the set count dialog, each
 * forwarding to a top-level composable. The first two run in a RowScope, which suits button
 * content, and the last two take only the Composer and the changed flags.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambda instances used by the set count dialog.
 */
public abstract class SetCountDialogViewLambdas {

    /**
     * The key identifies this lambda's group to the Compose runtime, so it must stay fixed. false
     * leaves the instance untracked, since it captures nothing.
     */
    public static final ComposableLambda setCountButtonText = ComposableLambdaKt.composableLambdaInstance(-140173556, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { SetCountButtonTextKt.SetCountButtonText(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda cancelButtonText = ComposableLambdaKt.composableLambdaInstance(527208334, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { SetCountCancelButtonTextKt.SetCountCancelButtonText(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    /**
     * There is no scope receiver here, so this lambda fits a plain composable slot rather than Row
     * content.
     */
    public static final ComposableLambda savedCountLabel = ComposableLambdaKt.composableLambdaInstance(-640221217, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { SavedCountLabelKt.SavedCountLabel(composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda addLabel = ComposableLambdaKt.composableLambdaInstance(-1582679494, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { SetCountAddLabelKt.SetCountAddLabel(composer, changed); return kotlin.Unit.INSTANCE; });

}
