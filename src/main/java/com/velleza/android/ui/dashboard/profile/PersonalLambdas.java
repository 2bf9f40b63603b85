package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Three shared personal-screen lambdas, each with its own key. All are created untracked when the
 * class loads.
 */
public abstract class PersonalLambdas {
    public static final ComposableLambda personalContent1 = ComposableLambdaKt.composableLambdaInstance(-1927994142, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PersonalLambda1.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda personalContent2 = ComposableLambdaKt.composableLambdaInstance(1109920616, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PersonalLambda2.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda personalContent3 = ComposableLambdaKt.composableLambdaInstance(1073162828, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { PersonalLambda3.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
}
