/*
 * Two untracked ComposableLambda singletons for the registration screen's unchecked and checked
 * box icons. Each is created once when the class loads.
 */
package com.velleza.android.ui.registration;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RegistrationScreenLambdas {
    public static final ComposableLambda uncheckedBoxIcon;
    public static final ComposableLambda checkedBoxIcon;

    static {
        // The lambda forwards the Composer and change mask to UncheckedBoxIcon's invoke and
        // returns Unit; checkedBoxIcon below does the same with CheckedBoxIcon under its own key.
        uncheckedBoxIcon = ComposableLambdaKt.composableLambdaInstance(409351667, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { UncheckedBoxIcon.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
        checkedBoxIcon = ComposableLambdaKt.composableLambdaInstance(-1778274966, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> { CheckedBoxIcon.INSTANCE.invoke(composer, changed); return kotlin.Unit.INSTANCE; });
    }
}
