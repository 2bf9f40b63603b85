/*
 * Captures all twelve arguments of ExpandableCard together with three flag words and, when invoked
 * with a Composer, calls ExpandableCard again with them. The first changed word gets bit 0 before
 * updateChangedFlags, the second changed word goes through updateChangedFlags without it, and the
 * default flags are forwarded as stored. The integer second argument of invoke is unboxed and
 * otherwise ignored.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that re-invokes ExpandableCard with updated changed flags.
 */
public final class ExpandableCardLambda implements Function2 {
    public final Function3 headerRow;
    public final Modifier modifier;
    public final boolean expanded;
    public final boolean animated;
    public final boolean enabled;
    public final boolean bordered;
    public final Modifier contentModifier;
    public final androidx.compose.ui.graphics.Shape colors;
    public final Function1 onExpandedChange;
    public final boolean hasDivider;
    public final Function2 body;
    public final Function2 footer;
    /**
     * Compose packs three change bits per parameter plus bit 0 into one int, so twelve parameters
     * spill over into this second word.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    /**
     * Five booleans and two Modifiers sit among the parameters, and all are positional, so
     * swapping two of the same type, such as expanded and animated, compiles but hands
     * ExpandableCard the wrong value.
     */
    public ExpandableCardLambda(Function3 function3, Modifier modifier, boolean z, boolean z2, boolean z3, boolean z4, Modifier modifier2, androidx.compose.ui.graphics.Shape colors, Function1 function1, boolean z5, Function2 function2, Function2 function22, int i, int i2, int i3) {
        this.headerRow = function3;
        this.modifier = modifier;
        this.expanded = z;
        this.animated = z2;
        this.enabled = z3;
        this.bordered = z4;
        this.contentModifier = modifier2;
        this.colors = colors;
        this.onExpandedChange = function1;
        this.hasDivider = z5;
        this.body = function2;
        this.footer = function22;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Function3 function3 = this.headerRow;
        Modifier modifier = this.modifier;
        boolean z = this.expanded;
        boolean z2 = this.animated;
        boolean z3 = this.enabled;
        boolean z4 = this.bordered;
        Modifier modifier2 = this.contentModifier;
        androidx.compose.ui.graphics.Shape colors = this.colors;
        Function1 function1 = this.onExpandedChange;
        boolean z5 = this.hasDivider;
        Function2 function2 = this.body;
        Function2 function22 = this.footer;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Bit 0 is the force bit of the first word only, which is why this word is passed without
        // OR-ing 1.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        int i = this.defaultFlags;
        ExpandableCardKt.ExpandableCard(function3, modifier, z, z2, z3, z4, modifier2, colors, function1, z5, function2, function22, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
