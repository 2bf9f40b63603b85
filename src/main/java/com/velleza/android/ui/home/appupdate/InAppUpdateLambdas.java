/*
 * Holds one ComposableLambda, built when the class first loads from the in-app update state
 * content, so every reader gets the same instance.
 */
package com.velleza.android.ui.home.appupdate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class InAppUpdateLambdas {

    /**
     * The integer key and the false tracking flag are passed to the runtime as they stand.
     */
    public static final ComposableLambda stateContent =
            ComposableLambdaKt.composableLambdaInstance(1908299127, false,
                    InAppUpdateStateContentKt.getInAppUpdateStateContent());
}
