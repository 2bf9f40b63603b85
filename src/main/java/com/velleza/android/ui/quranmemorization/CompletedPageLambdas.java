/*
 * Two untracked ComposableLambda singletons for the completed-page view, one for a status item and
 * one for the add button's content. Each is created once when the class loads.
 */
package com.velleza.android.ui.quranmemorization;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CompletedPageLambdas {

    public static final ComposableLambda statusItem = ComposableLambdaKt.composableLambdaInstance(-222502509, false, CompletedPageStatusItem.INSTANCE.getContent());
    public static final ComposableLambda addButtonContent = ComposableLambdaKt.composableLambdaInstance(-354004160, false, CompletedPageAddButtonContent.INSTANCE.getContent());
}
