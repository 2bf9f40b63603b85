/*
 * Builds one composable lambda for lazy-list item content. It passes its LazyItemScope receiver,
 * the composer and the changed flags unchanged to AdhkarDetailSpacer's singleton, and it is
 * created once when the class loads.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AdhkarDetailScreenLambdas {
    public static final ComposableLambda spacer = ComposableLambdaKt.composableLambdaInstance(-1044027132, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { AdhkarDetailSpacer.INSTANCE.invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
