/*
 * Captures one FormButtonKt.TextAndIconButton call and repeats it each time it is invoked with a
 * Composer. Six call arguments and two masks are stored once. invoke forwards them in stored
 * order, marks bit 0 of the change mask through updateChangedFlags and returns Unit.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextAndIconButtonLambda implements Function2 {
    public final String text;
    public final Object icon;
    public final Modifier modifier;
    public final long iconSpacing;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Default mask, forwarded unchanged.
     */
    public final int defaultFlags;

    /**
     * icon is an untyped Object and iconSpacing a long. Both go to TextAndIconButton
     * without conversion, so the callee decides what they accept.
     */
    public TextAndIconButtonLambda(String str, Object obj, Modifier modifier2, long j, boolean z, Function0 function0, int i, int i2) {
        this.text = str;
        this.icon = obj;
        this.modifier = modifier2;
        this.iconSpacing = j;
        this.isEnabled = z;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; the Integer's value is read and discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        FormButtonKt.TextAndIconButton(this.text, this.icon, this.modifier, this.iconSpacing, this.isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
