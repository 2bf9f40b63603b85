/*
 * Exposes one shared composable lambda for lazy list items that forwards its item scope, composer
 * and change flags to WorkPermitListTopSpacer.
 */
package com.velleza.android.ui.hajjoperator.workpermit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WorkPermitScreenComposables {
    /**
     * Built once when the class initializes, so every use shares this instance; the integer is its
     * fixed key.
     */
    public static final ComposableLambda listTopSpacer = ComposableLambdaKt.composableLambdaInstance(702003328, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { WorkPermitListTopSpacerKt.WorkPermitListTopSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
