/*
 * Holds one ComposableLambda, built once at class load from getDropBoxExpandIcon with key
 * 841571110 and the tracked flag false, so every user shares the same instance.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DropBoxFieldLambdas {
    public static final ComposableLambda expandIcon = ComposableLambdaKt.composableLambdaInstance(841571110, false, DropBoxExpandIconKt.getDropBoxExpandIcon());
}
