/*
 * Holds two composable lambdas built once at class load, each keyed by a fixed number; one draws
 * the registration label in a row scope, the other a spacer in a lazy item scope.
 */
package com.velleza.android.ui.qurancenter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuranRegistrationComposables {
    /**
     * changed & 14 keeps only bits 1 to 3 of the flags, so a changed value of 22 is passed on as
     * 6.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda registrationLambda1 = ComposableLambdaKt.composableLambdaInstance(1924842958, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { QuranRegistrationLabelKt.QuranRegistrationLabel(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda registrationLambda2 = ComposableLambdaKt.composableLambdaInstance(66527825, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { QuranRegistrationSpacerKt.QuranRegistrationSpacer(scope, composer, changed & 14); return kotlin.Unit.INSTANCE; });
}
