/*
 * Builds two composable lambdas that take only the composer and the changed flags, and each hands
 * both values unchanged to its own singleton's invoke. Because they are static final fields, each
 * one is created once when the class loads and the same instance is reused wherever it is
 * referenced.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddAdhkarSheetLambdas {
    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(489528688, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { AddAdhkarSheetEmptyContent.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda editIcon = ComposableLambdaKt.composableLambdaInstance(-1795012598, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { AddAdhkarSheetEditIcon.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
}
