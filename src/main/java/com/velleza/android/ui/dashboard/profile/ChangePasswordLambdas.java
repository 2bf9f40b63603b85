/*
 * Holds one shared composable lambda for a lazy list item. On each call it fetches
 * ChangePasswordItem's instance, forwards the item scope, composer and flags to it, and returns
 * Unit.
 */
package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChangePasswordLambdas {
    public static final ComposableLambda changePasswordContent = ComposableLambdaKt.composableLambdaInstance(439665153, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { ChangePasswordItem.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
}
