/*
 * Creates three composable lambdas once, at class load, each wrapping the block returned by a
 * getter in this package, with tracking off. Because the fields are static, every caller shares
 * the same three instances, and each integer is that lambda's fixed key.
 */
package com.velleza.android.ui.landing;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LangSelectionScreenLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda bismillahImage = ComposableLambdaKt.composableLambdaInstance(62699195, false, LangSelectionBismillahImageKt.getLangSelectionBismillahImage());
    public static final androidx.compose.runtime.internal.ComposableLambda englishLabel = ComposableLambdaKt.composableLambdaInstance(1009572936, false, EnglishLabelKt.getEnglishLabel());
    public static final androidx.compose.runtime.internal.ComposableLambda arabicLabel = ComposableLambdaKt.composableLambdaInstance(152976177, false, ArabicLabelKt.getArabicLabel());
}
