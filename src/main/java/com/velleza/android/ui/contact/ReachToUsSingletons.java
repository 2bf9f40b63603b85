/*
 * Holds one static, untracked ComposableLambda, created once at class initialisation. Its body
 * forwards the lazy item scope, Composer and flags to ReachToUsBottomSpacer.INSTANCE and returns
 * Unit.
 */
package com.velleza.android.ui.contact;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReachToUsSingletons {

    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(-110438978, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { ReachToUsBottomSpacer.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });
}
