/*
 * Caches two ComposableLambda instances built once at class load. Each wraps a shared lambda
 * object with a fixed key, and the false argument turns tracking off.
 */
package com.velleza.android.ui.mosquefeedback;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FeedbackSearchLambdas {
    public static final ComposableLambda mosqueListTopSpacer = ComposableLambdaKt.composableLambdaInstance(
        1671806936,
        false,
        MosqueListTopSpacer.lambda
    );

    public static final ComposableLambda scrollToTopIcon = ComposableLambdaKt.composableLambdaInstance(
        1674121308,
        false,
        ScrollToTopIcon.lambda
    );
}
