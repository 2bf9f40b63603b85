/*
 * Exposes one ComposableLambda, built when the class loads, that wraps the close-icon content so
 * every call site shares a single instance.
 */
package com.velleza.android.ui.home.callforfatwa;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CallForFatwaLambdas {
    public static final ComposableLambda closeIcon =
            ComposableLambdaKt.composableLambdaInstance(1433557806, false,
                    CallForFatwaCloseIconKt.getCallForFatwaCloseIcon());
}
