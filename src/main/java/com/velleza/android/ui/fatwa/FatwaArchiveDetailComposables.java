package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FatwaArchiveDetailComposables {
    /**
     * The four fields initialise in text order: Four, One, Three, Two. Each wraps the lambda whose
     * number matches its name.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda detailSectionFour = ComposableLambdaKt.composableLambdaInstance(633999464, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaArchiveDetailScreenLambda4Kt.FatwaArchiveDetailScreenLambda4(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda detailSectionOne = ComposableLambdaKt.composableLambdaInstance(-1898142106, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaArchiveDetailScreenLambda1Kt.FatwaArchiveDetailScreenLambda1(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda detailSectionThree = ComposableLambdaKt.composableLambdaInstance(-204193880, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaArchiveDetailScreenLambda3Kt.FatwaArchiveDetailScreenLambda3(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda detailSectionTwo = ComposableLambdaKt.composableLambdaInstance(1412513329, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaArchiveDetailScreenLambda2Kt.FatwaArchiveDetailScreenLambda2(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
