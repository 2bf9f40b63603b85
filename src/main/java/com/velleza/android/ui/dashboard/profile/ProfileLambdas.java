package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the profile screen's content lambda as one process-wide static instance.
 */
public abstract class ProfileLambdas {
    public static final ComposableLambda listSpacer = ComposableLambdaKt.composableLambdaInstance(411220030, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { ProfileListSpacer.Companion.getInstance().invoke(s, c, k); return kotlin.Unit.INSTANCE; });
}
