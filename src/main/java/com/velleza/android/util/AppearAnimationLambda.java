/*
 * Re-invokes AppearAnimation or SlideAnimation on the captured AnimationUtils, using the captured
 * delay, content and flags. Only the change flags are recomputed on each call, and the defaults
 * mask goes back unchanged.
 */
package com.velleza.android.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Restart lambda for the delayed animations; variant picks which one is re-invoked.
public final class AppearAnimationLambda implements Function2 {
    public final int variant;
    public final AnimationUtils this$0;
    public final long $delay;
    public final Function2 $content;
    public final int $flags;
    public final int $defaults;

    public AppearAnimationLambda(AnimationUtils animationUtils, long l, Function2 content, int i, int defaults, int variant) {
        this.variant = variant;
        this.this$0 = animationUtils;
        this.$delay = l;
        this.$content = content;
        this.$flags = i;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object n, Object i) {
        // Variant 0 re-invokes AppearAnimation, and any other value re-invokes SlideAnimation. In
        // both cases the first argument must be a Composer, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) n;
                    // Example: with captured flags 4 and defaults 2, updateChangedFlags gets 5,
                    // and AppearAnimation still gets defaults 2.
                    final int z = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    this.this$0.AppearAnimation($delay, $content, composer, z, $defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) n;
                    final int z = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    this.this$0.SlideAnimation($delay, $content, composer, z, $defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
