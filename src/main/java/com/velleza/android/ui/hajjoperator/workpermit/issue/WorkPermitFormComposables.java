/*
 * Exposes one shared composable lambda for lazy list items that forwards its item scope, composer
 * and change flags to WorkPermitFormSpacer.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WorkPermitFormComposables {
    /**
     * Built once when the class initializes, so every use shares this instance; the integer is its
     * fixed key.
     */
    public static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(1465073548, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { WorkPermitFormSpacerKt.WorkPermitFormSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
