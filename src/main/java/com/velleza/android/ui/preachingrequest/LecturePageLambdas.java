/*
 * Keeps one static composable lambda for the lecture page's loading row. It ignores its item scope
 * and incoming changed flags and draws the loading item with flags 0.
 */
package com.velleza.android.ui.preachingrequest;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LecturePageLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda loadingItem = ComposableLambdaKt.composableLambdaInstance(-1415688354, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { LecturePageLoadingItemKt.LecturePageLoadingItem(composer, 0); return kotlin.Unit.INSTANCE; });
}
