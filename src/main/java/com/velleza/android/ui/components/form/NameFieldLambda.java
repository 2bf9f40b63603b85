/*
 * Replays FieldsKt.NameField for a recompose scope from fourteen captured arguments plus three
 * flag words. invoke copies the fields into locals and builds a longer argument list. Four
 * zero-based slots (3, 4, 6 and 16) are filled with 0, false, false and null and marked as
 * defaulted, and the captured values shift to their new positions. The defaults word is remapped
 * bit by bit to follow those shifts.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NameFieldLambda implements Function2 {
    public final String value;
    public final String label;
    public final Modifier modifier;
    /**
     * Passed to NameField at zero-based position 7, not at its constructor position 3.
     */
    public final int mode;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Integer count;
    public final String hint;
    public final androidx.compose.ui.focus.FocusManager options;
    public final Function2 leading;
    public final Function2 trailing;
    public final androidx.compose.ui.text.input.VisualTransformation transformation;
    public final Function1 onChange;
    public final int changed;
    public final int changed1;
    /**
     * Bit n set means constructor argument n was omitted at the original call. Only bits 0 to 13
     * are read when the word is remapped.
     */
    public final int defaults;

    public NameFieldLambda(String str, String str2, Modifier modifier, int i, boolean z, boolean z2, boolean z3, Integer num, String str3, androidx.compose.ui.focus.FocusManager options, Function2 function2, Function2 function22, androidx.compose.ui.text.input.VisualTransformation transformation, Function1 function1, int i2, int i3, int i4) {
        this.value = str;
        this.label = str2;
        this.modifier = modifier;
        this.mode = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.count = num;
        this.hint = str3;
        this.options = options;
        this.leading = function2;
        this.trailing = function22;
        this.transformation = transformation;
        this.onChange = function1;
        this.changed = i2;
        this.changed1 = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.value;
        String str2 = this.label;
        Modifier modifier = this.modifier;
        int i = this.mode;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        boolean z3 = this.thirdFlag;
        Integer num = this.count;
        String str3 = this.hint;
        androidx.compose.ui.focus.FocusManager options = this.options;
        Function2 function2 = this.leading;
        // Only the first flag word gets the force bit; changed1 is just normalised. defaults is
        // replayed as is, so omitted parameters still get their defaults.
        // NameField now also takes maxLines, enabled and isRequired (4th-7th) and inputFilter (17th): those
        // take their defaults, and the default bits of the captured arguments move with them.
        FieldsKt.NameField(str, str2, modifier, 0, false, z2, false, i, z, z3, num, str3, options, function2, this.trailing, this.transformation, null, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), (this.defaults & 0x27) | ((this.defaults & 0x18) << 4) | ((this.defaults & 0x40) << 3) | ((this.defaults & 0x1F80) << 3) | ((this.defaults & 0x2000) << 4) | 0x10058);
        return Unit.INSTANCE;
    }
}
