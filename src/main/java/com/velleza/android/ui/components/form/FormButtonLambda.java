/*
 * Replays one of two button functions from FormButtonKt with captured arguments when invoked with
 * a Composer. The kind field, taken from the constructor's last argument, picks the target: 0
 * calls FormButton and any other value calls SmallButton. Both receive the same text, modifier,
 * colors, enabled flag, click handler and masks.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormButtonLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final ButtonColors colors;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Argument order differs from field order: i3 becomes kind, while i and i2 are the change and
     * default masks.
     */
    public FormButtonLambda(String str, Modifier modifier2, ButtonColors buttonColors, boolean z, Function0 function0, int i, int i2, int i3) {
        this.kind = i3;
        this.text = str;
        this.modifier = modifier2;
        this.colors = buttonColors;
        this.isEnabled = z;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FormButtonKt.FormButton(this.text, this.modifier, this.colors, this.isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so 1, 2 or -1 all draw a SmallButton.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FormButtonKt.SmallButton(this.text, this.modifier, this.colors, this.isEnabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
