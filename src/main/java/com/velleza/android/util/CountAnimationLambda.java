/*
 * Re-invokes CountAnimation on the captured AnimationUtils with the captured count, content and
 * flags. The Composer comes from the first argument.
 */
package com.velleza.android.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class CountAnimationLambda implements Function2 {
    public final AnimationUtils this$0;
    public final double $count;
    public final Function3 $content;
    public final int $flags;

    public CountAnimationLambda(AnimationUtils animationUtils, double d, Function3 content, int i) {
        this.this$0 = animationUtils;
        this.$count = d;
        this.$content = content;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object n, Object i) {
        Composer composer = (Composer) n;
        // The flags are ORed with 1 before updateChangedFlags runs, so captured flags 0 become 1.
        // The count is passed back exactly as captured.
        final int z = RecomposeScopeImplKt.updateChangedFlags($flags | 1);
        this.this$0.CountAnimation($count, $content, composer, z);
        return Unit.INSTANCE;
    }
}
