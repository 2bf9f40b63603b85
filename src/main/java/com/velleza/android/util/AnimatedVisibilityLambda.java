/*
 * Re-invokes one of three AnimationUtils composables with the visibility, content and flags
 * captured at construction. invoke casts its first argument to Composer, derives fresh change
 * flags from the captured ones, and passes everything back to the method chosen by variant. The
 * second argument is not read.
 */
package com.velleza.android.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Restart lambda shared by the animation composables; variant picks which one is re-invoked.
public final class AnimatedVisibilityLambda implements Function2 {
    public final int variant;
    public final AnimationUtils this$0;
    public final boolean $visible;
    public final Function2 $content;
    public final int $flags;

    public AnimatedVisibilityLambda(AnimationUtils animationUtils, boolean z, Function2 content, int i, int variant) {
        this.variant = variant;
        this.this$0 = animationUtils;
        this.$visible = z;
        this.$content = content;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object n, Object i) {
        Composer composer = (Composer) n;
        switch (this.variant) {
            case 0:
                {
                    // OR-ing in 1 sets the lowest change bit before updateChangedFlags rewrites
                    // the flags. For captured flags 6, updateChangedFlags receives 7.
                    final int z = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    this.this$0.AnimatedHorizontal($visible, $content, composer, z);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final int z = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    this.this$0.ZoomInAppearAnimation($visible, $content, composer, z);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 or 1 re-invokes AnimatedVerticalExpansion.
            default:
                {
                    final int z = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
                    this.this$0.AnimatedVerticalExpansion($visible, $content, composer, z);
                    return Unit.INSTANCE;
                }
        }
    }
}
