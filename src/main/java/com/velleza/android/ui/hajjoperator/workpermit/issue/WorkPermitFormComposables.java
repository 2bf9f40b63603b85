package com.velleza.android.ui.hajjoperator.workpermit.issue;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WorkPermitFormComposables {
    /**
     * Created once when the class loads and shared by every caller, so the same lambda instance is
     * reused on each composition.
     */
    public static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(1465073548, false, ComposableSingletons$WorkPermitFormKt$lambda_1$1.instance);
}
