/*
 * Holds two shared ComposableLambda instances, one wrapping getValidatableResDefaultContent's
 * block and one wrapping getValidatableTextDefaultContent's. Each is built once at class load with
 * its own key and the tracked flag false.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ValidatableLambdas {
    public static final ComposableLambda resDefaultContent = ComposableLambdaKt.composableLambdaInstance(-1959205876, false, com.velleza.android.ui.components.form.ValidatableResDefaultContentKt.getValidatableResDefaultContent());
    public static final ComposableLambda textDefaultContent = ComposableLambdaKt.composableLambdaInstance(2003263433, false, com.velleza.android.ui.components.form.ValidatableTextDefaultContentKt.getValidatableTextDefaultContent());
}
