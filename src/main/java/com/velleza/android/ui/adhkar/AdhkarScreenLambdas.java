/*
 * Builds two lazy-list item lambdas, and each passes its LazyItemScope, composer and changed flags
 * unchanged to a different singleton's invoke. Static final fields are created once when the class
 * loads, so list content that references them gets the same instance on every recomposition.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AdhkarScreenLambdas {
    public static final ComposableLambda firstSpacer = ComposableLambdaKt.composableLambdaInstance(2122574013, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { AdhkarScreenFirstSpacer.INSTANCE.invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda secondSpacer = ComposableLambdaKt.composableLambdaInstance(1908726772, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { AdhkarScreenSecondSpacer.INSTANCE.invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
