/*
 * Holds the arguments of one of two composable calls and replays that call when Compose invokes it
 * with a Composer and an Integer. The first constructor fixes kind 0 and stores the inputs of
 * AddAdhkarContent. The second fixes kind 1 and stores the inputs of
 * FieldsKt.DatePickerButtonField. invoke switches on kind, casts each shared Object field back to
 * the type its constructor stored, adjusts two of the three changed words and calls the target. A
 * field's type therefore depends on kind, so any field must be read together with kind.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.components.form.FieldsKt;

import java.time.LocalDate;

public final class AddAdhkarSheetLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors: 0 by the one taking MyAdhkarInput and 1 by the one taking a
     * title String. The default branch of invoke therefore serves kind 1.
     */
    public final int kind;
    /**
     * MyAdhkarInput for kind 0, the title String for kind 1.
     */
    public final Object firstArg;
    /**
     * MyAdhkarValidation for kind 0, the Function2 content for kind 1.
     */
    public final Object secondArg;
    /**
     * For kind 0, label, hint, placeholder, startDate and endDate hold Function1 callbacks. For kind
     * 1 they hold Strings and LocalDates.
     */
    public final Object label;
    public final Object hint;
    public final Object placeholder;
    public final Object startDate;
    public final Object endDate;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * Holds a Function0 for kind 0 and a Function3 for kind 1, hence the shared kotlin.Function type.
     */
    public final kotlin.Function onDateSelected;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * The three changed words keep the caller's values. invoke computes adjusted copies on each
     * run without writing them back, so a repeated invoke starts from the same input.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;


    public AddAdhkarSheetLambda(MyAdhkarInput myAdhkarInput, MyAdhkarValidation myAdhkarUiState, boolean enabled, kotlin.jvm.functions.Function1 onLabel, kotlin.jvm.functions.Function1 onHint, kotlin.jvm.functions.Function1 onPlaceholder, kotlin.jvm.functions.Function1 onStartDate, kotlin.jvm.functions.Function1 onEndDate, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDateSelected, androidx.compose.ui.Modifier modifier, int changed, int changed2, int changed3) {
        this.kind = 0;
        this.firstArg = myAdhkarInput;
        this.secondArg = myAdhkarUiState;
        this.enabled = enabled;
        this.label = onLabel;
        this.hint = onHint;
        this.placeholder = onPlaceholder;
        this.startDate = onStartDate;
        this.endDate = onEndDate;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onDateSelected = onDateSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * The Function2 content lands in secondArg and the Function3 dateContent in onDateSelected.
     * invoke casts them back to those types only in the kind 1 branch.
     */
    public AddAdhkarSheetLambda(String title, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, String label, String hint, String placeholder, LocalDate startDate, LocalDate endDate, kotlin.jvm.functions.Function3 dateContent, int changed, int changed2, int changed3) {
        this.kind = 1;
        this.firstArg = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondArg = content;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.label = label;
        this.hint = hint;
        this.placeholder = placeholder;
        this.startDate = startDate;
        this.endDate = endDate;
        this.onDateSelected = dateContent;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * The second argument is cast to Integer and then discarded. A non-Integer value throws
     * ClassCastException, and null throws NullPointerException in both branches before the target
     * runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (currentKind) {
            case 0:
                ((Integer) flagsObject).getClass();
                // Kind 0 sets the low bit of changed, refreshes changed2 and passes changed3 as given.
                AddAdhkarSheetKt.AddAdhkarContent((MyAdhkarInput) this.firstArg, (MyAdhkarValidation) this.secondArg, this.enabled, (kotlin.jvm.functions.Function1) this.label, (kotlin.jvm.functions.Function1) this.hint, (kotlin.jvm.functions.Function1) this.placeholder, (kotlin.jvm.functions.Function1) this.startDate, (kotlin.jvm.functions.Function1) this.endDate, this.onSave, this.onCancel, (kotlin.jvm.functions.Function0) this.onDateSelected, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.changed3);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) flagsObject).intValue();
                // Only changed gets its low bit set. changed2 goes through updateChangedFlags without it, and
                // changed3 is passed as given.
                FieldsKt.DatePickerButtonField((String) this.firstArg, this.modifier, this.enabled, (kotlin.jvm.functions.Function2) this.secondArg, this.onSave, this.onCancel, (String) this.label, (String) this.hint, (String) this.placeholder, (LocalDate) this.startDate, (LocalDate) this.endDate, (kotlin.jvm.functions.Function3) this.onDateSelected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.changed3);
                return kotlin.Unit.INSTANCE;
        }
    }

}
