/*
 * Keeps one shared composable lambda that forwards its row scope, composer and flags to
 * LicenseAttachmentText.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class LicenseAttachmentComposables {
    /**
     * Built once when the class loads, with tracking off, so every caller shares the same
     * instance.
     */
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1962819561, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { LicenseAttachmentTextKt.LicenseAttachmentText(scope, composer, changed); return Unit.INSTANCE; });
}
