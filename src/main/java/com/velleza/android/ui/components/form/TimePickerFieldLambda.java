/*
 * Replays FieldsKt.TimePickerField when its recompose scope restarts, passing the twelve captured
 * arguments back in constructor order with the Composer supplied to invoke. The first flag word
 * gets bit 0 set and is normalised by updateChangedFlags, and the second is only normalised.
 * defaults is passed as stored, so omitted parameters still take their defaults on replay.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerFieldLambda implements Function2 {
    public final String value;
    public final String label;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String firstExtra;
    /**
     * A composable slot passed eighth, between firstExtra and secondExtra, in the same place the
     * callee expects it.
     */
    public final Function2 content;
    public final String secondExtra;
    public final String thirdExtra;
    public final String fourthExtra;
    public final boolean fourthFlag;
    public final int changed;
    /**
     * The second flag word. Unlike changed, it never gets bit 0 set here.
     */
    public final int changed1;
    public final int defaults;

    public TimePickerFieldLambda(String str, String str2, Modifier modifier, boolean z, boolean z2, boolean z3, String str3, Function2 function2, String str4, String str5, String str6, boolean z4, int i, int i2, int i3) {
        this.value = str;
        this.label = str2;
        this.modifier = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstExtra = str3;
        this.content = function2;
        this.secondExtra = str4;
        this.thirdExtra = str5;
        this.fourthExtra = str6;
        this.fourthFlag = z4;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.value;
        String str2 = this.label;
        Modifier modifier = this.modifier;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        boolean z3 = this.thirdFlag;
        String str3 = this.firstExtra;
        Function2 function2 = this.content;
        FieldsKt.TimePickerField(str, str2, modifier, z, z2, z3, str3, function2, this.secondExtra, this.thirdExtra, this.fourthExtra, this.fourthFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
