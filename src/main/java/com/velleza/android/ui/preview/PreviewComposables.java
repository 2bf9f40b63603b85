/*
 * Holds two static composable lambdas for previews. Each is built once by composableLambdaInstance
 * with a fixed key and tracking off, and each forwards its Compose arguments to one preview
 * function and returns Unit.
 */
package com.velleza.android.ui.preview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {

    /**
     * Passes the RowScope receiver through, so this lambda fits only where row content is
     * expected.
     */
    public static final ComposableLambda emptyRowContent = ComposableLambdaKt.composableLambdaInstance(-1323093532, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { PreviewEmptyRowContentKt.PreviewEmptyRowContent(scope, composer, changed); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda showPasswordIcon = ComposableLambdaKt.composableLambdaInstance(-106878453, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { PreviewShowPasswordIconKt.PreviewShowPasswordIcon(composer, changed); return kotlin.Unit.INSTANCE; });
}
