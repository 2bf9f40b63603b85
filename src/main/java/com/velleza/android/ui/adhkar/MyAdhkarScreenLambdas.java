/*
 * Builds four composable lambdas once, when the class loads: an icon that takes only the composer
 * and changed flags, button content that runs inside a RowScope, and two lazy-list item blocks
 * that take a LazyItemScope. Each passes every argument unchanged to its own singleton's invoke,
 * so each call site reuses one fixed instance per field instead of creating a lambda during
 * composition.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MyAdhkarScreenLambdas {
    public static final ComposableLambda addIcon = ComposableLambdaKt.composableLambdaInstance(-2097226232, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { MyAdhkarAddIcon.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda addButtonContent = ComposableLambdaKt.composableLambdaInstance(369236047, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { MyAdhkarAddButtonContent.INSTANCE.invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    /**
     * Has the same shape as secondSpacer but is a separate instance that forwards to a different
     * singleton.
     */
    public static final ComposableLambda firstSpacer = ComposableLambdaKt.composableLambdaInstance(1824696262, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { MyAdhkarScreenFirstSpacer.INSTANCE.invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda secondSpacer = ComposableLambdaKt.composableLambdaInstance(1188334461, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { MyAdhkarScreenSecondSpacer.INSTANCE.invoke(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
