package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AskForFatwaComposables {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda formEndSpacer = ComposableLambdaKt.composableLambdaInstance(757365189, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { AskForFatwaFormEndSpacerKt.AskForFatwaFormEndSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
