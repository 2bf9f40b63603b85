package com.velleza.android.ui.hajjoperator.renewalform;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LicenseAttachmentComposables {
    /**
     * Built once and shared, so recomposition reuses this lambda; the key ties it to the Compose
     * runtime and must stay stable.
     */
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1962819561, false, ComposableSingletons$LicenseAttachmentViewKt$lambda_1$1.INSTANCE);
}
