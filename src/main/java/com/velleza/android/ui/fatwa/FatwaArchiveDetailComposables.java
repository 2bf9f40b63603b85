package com.velleza.android.ui.fatwa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FatwaArchiveDetailComposables {
    /**
     * The four fields initialise in text order: end spacer, blocks spacer, first-part label, number
     * label.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda endSpacer = ComposableLambdaKt.composableLambdaInstance(633999464, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaDetailEndSpacerKt.FatwaDetailEndSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda blocksSpacer = ComposableLambdaKt.composableLambdaInstance(-1898142106, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaDetailBlocksSpacerKt.FatwaDetailBlocksSpacer(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda firstPartLabel = ComposableLambdaKt.composableLambdaInstance(-204193880, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaFirstPartLabelKt.FatwaFirstPartLabel(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda numberLabel = ComposableLambdaKt.composableLambdaInstance(1412513329, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { FatwaNumberLabelKt.FatwaNumberLabel(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
