/*
 * Builds one Compose lambda once, at class load, that draws HajjGuideSpacerItem inside a lazy list
 * item and returns Unit.
 */
package com.velleza.android.ui.hajjservices.guide;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GuideScreenLambdas {
    public static final ComposableLambda spacerItem;

    static {
        // The integer is the lambda's Compose key, and false marks it as untracked.
        spacerItem = ComposableLambdaKt.composableLambdaInstance(-1650775715, false, (kotlin.jvm.functions.Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
            // The scope, composer and change flags pass straight through, so the spacer sees the
            // caller's flags unmodified.
            HajjGuideSpacerItemKt.HajjGuideSpacerItem(scope, composer, changed);
            return Unit.INSTANCE;
        });
    }
}
