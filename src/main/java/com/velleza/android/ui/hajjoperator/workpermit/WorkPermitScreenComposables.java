package com.velleza.android.ui.hajjoperator.workpermit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WorkPermitScreenComposables {
    /**
     * Created once when the class loads and shared by every caller, so the same lambda instance is
     * reused on each composition.
     */
    public static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(702003328, false, ComposableSingletons$WorkPermitScreenKt$lambda_1$1.instance);
}
