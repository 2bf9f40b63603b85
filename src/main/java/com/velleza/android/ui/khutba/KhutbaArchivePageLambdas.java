/*
 * Holds the English, Arabic and Urdu button label bodies as ComposableLambda singletons, each
 * wrapped once when the class initialises so every composition reuses the same instances.
 */
package com.velleza.android.ui.khutba;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class KhutbaArchivePageLambdas {
    public static final ComposableLambda englishButtonLabel = ComposableLambdaKt.composableLambdaInstance(1704315272, false, KhutbaEnglishButtonLabelKt.getKhutbaEnglishButtonLabel());
    public static final ComposableLambda arabicButtonLabel = ComposableLambdaKt.composableLambdaInstance(934660287, false, KhutbaArabicButtonLabelKt.getKhutbaArabicButtonLabel());
    public static final ComposableLambda urduButtonLabel;

    static {
        // Like the other two, it is created with its own fixed key and tracked set to false.
        urduButtonLabel = ComposableLambdaKt.composableLambdaInstance(574200576, false, KhutbaUrduButtonLabelKt.getKhutbaUrduButtonLabel());
    }
}
