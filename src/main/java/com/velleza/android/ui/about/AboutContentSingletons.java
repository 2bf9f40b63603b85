/*
 * Holds two composable lambdas built once when the class loads, each passing its lazy-item scope,
 * composer and change flags straight to a singleton item renderer and then returning Unit.
 */
package com.velleza.android.ui.about;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AboutContentSingletons {
    /**
     * Static and final, so every use of this field gets the same wrapper around AboutTextItem.
     */
    public static final ComposableLambda aboutTextItem = ComposableLambdaKt.composableLambdaInstance(1615529868, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { AboutTextItem.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });
    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(1859066731, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (s, c, k) -> { AboutBottomSpacer.INSTANCE.invoke(s, c, k); return kotlin.Unit.INSTANCE; });

}
