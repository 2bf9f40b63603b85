/*
 * Caches the empty-panel content of the Quran detail screen as one untracked ComposableLambda,
 * built once when the class loads.
 */
package com.velleza.android.ui.qurandetail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuranDetailScreenLambdas {

    public static final ComposableLambda emptyPanel = ComposableLambdaKt.composableLambdaInstance(-1398910225, false, QuranDetailEmptyPanel.INSTANCE.getContent());
}
