package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FatwaArchiveDetailComposables {
    /**
     * The four fields initialise in text order: Four, One, Three, Two. Each wraps the lambda whose
     * number matches its name.
     */
    public static final S.a_2 detailSectionFour = ComposableLambdaKt.composableLambdaInstance(633999464, false, ComposableSingletons$FatwaArchiveDetailScreenKt$lambda_4$1.INSTANCE);
    public static final S.a_2 detailSectionOne = ComposableLambdaKt.composableLambdaInstance(-1898142106, false, ComposableSingletons$FatwaArchiveDetailScreenKt$lambda_1$1.INSTANCE);
    public static final S.a_2 detailSectionThree = ComposableLambdaKt.composableLambdaInstance(-204193880, false, ComposableSingletons$FatwaArchiveDetailScreenKt$lambda_3$1.INSTANCE);
    public static final S.a_2 detailSectionTwo = ComposableLambdaKt.composableLambdaInstance(1412513329, false, ComposableSingletons$FatwaArchiveDetailScreenKt$lambda_2$1.INSTANCE);
}
