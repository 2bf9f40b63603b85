/*
 * Stores the arguments for one of seven calls that take a composer, and repeats the chosen call by
 * kind each time it is invoked. The five general fields (content, modifier, onChange, onAction and
 * enabled) carry different types for each kind, so invoke casts each one back to what the matching
 * constructor stored. Kinds 3, 4 and 6 are fixed by their own constructors, while the two general
 * constructors take kind from the caller for kinds 0, 1, 2 and 5. Every branch ignores the
 * incoming Integer, sets bit 0 of changed and passes mask as stored.
 */
package com.velleza.android.ui.components;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import com.velleza.android.data.entities.Donation;
import com.velleza.android.ui.components.form.FormButtonKt;
import com.velleza.android.ui.components.form.ValidatableKt;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreenKt;
import com.velleza.android.ui.home.donation.DonationBottomSheetKt;
import com.velleza.android.ui.prayertimes.PrayerTimeScreenKt;
import com.velleza.android.ui.settings.PrayerSettingsKt;
import com.velleza.android.util.AthanSound;
import com.velleza.android.util.Language;

import java.time.LocalDate;
import java.util.List;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a String for kinds 0 and 3, an AnnotatedString for 1, an Integer for 2, a
     * Donation.Project for 4, a LocalDate for 5 and a List for 6.
     */
    public final Object content;
    /**
     * Not always a Modifier: kind 3 keeps a String here and kind 5 keeps a Function1.
     */
    public final Object modifier;
    public final boolean enabled;
    /**
     * Holds a shape for kind 0, ButtonColors for 1, a second Modifier for 2, a String for 3, a
     * Function1 for 4, a Language for 5 and an AthanSound for 6.
     */
    public final Object onChange;
    /**
     * Holds the callback for most kinds, but kind 3 keeps its note String here.
     */
    public final Object onAction;
    public final int changed;
    public final int mask;
    public final int kind;

    /**
     * Fixes kind 3. The four strings are stored in content, onChange, modifier and onAction, and
     * invoke reads them back in that order, so StayDetails receives label, value, extra, note.
     */
    public ScreenContentLambda(String label, String value, String extra, String note, boolean enabled, int changed, int mask) {
        this.kind = 3;
        this.content = label;
        this.onChange = value;
        this.modifier = extra;
        this.onAction = note;
        this.enabled = enabled;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * The caller supplies kind. Kind 5 needs this constructor, because its modifier must be an
     * kotlin.jvm.functions.Function1, which the androidx.compose.ui.Modifier parameter of the other general constructor cannot take.
     */
    public ScreenContentLambda(Object content, boolean enabled, Object onChange, Object modifier, kotlin.Function onAction, int changed, int mask, int kind) {
        this.kind = kind;
        this.content = content;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * Fixes kind 6. athanSound is kept in onChange and reaches recomposeNotificationSoundField as
     * its second argument, after the list.
     */
    public ScreenContentLambda(List list, AthanSound athanSound, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSelect, int changed, int mask) {
        this.kind = 6;
        this.content = list;
        this.onChange = athanSound;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onSelect;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * The caller supplies kind. modifier is typed androidx.compose.ui.Modifier, which fits kinds 0 to 2, where invoke
     * casts it that way.
     */
    public ScreenContentLambda(Object content, androidx.compose.ui.Modifier modifier, Object onChange, boolean enabled, kotlin.Function onAction, int changed, int mask, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.onChange = onChange;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * Fixes kind 4. onDismiss goes into onAction and the Function1 into onChange, and invoke
     * passes onDismiss before the Function1.
     */
    public ScreenContentLambda(Donation.Project project, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onChange, androidx.compose.ui.Modifier modifier, boolean enabled, int changed, int mask) {
        this.kind = 4;
        this.content = project;
        this.onAction = onDismiss;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            // Kind 0 expects content to be a String, onChange a CornerBasedShape, modifier a
            // Modifier and onAction a Function0; any other type throws ClassCastException here.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabButtonKt.TabButton((String) this.content, this.enabled, (androidx.compose.foundation.shape.CornerBasedShape) this.onChange, (androidx.compose.ui.Modifier) this.modifier, (kotlin.jvm.functions.Function0) this.onAction, composer, updateChangedFlags, this.mask);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FormButtonKt.FormButton((AnnotatedString) this.content, (androidx.compose.ui.Modifier) this.modifier, (ButtonColors) this.onChange, this.enabled, (kotlin.jvm.functions.Function0) this.onAction, composer2, updateChangedFlags2, this.mask);
                return kotlin.Unit.INSTANCE;
            // Kind 2 passes two Modifiers, the stored modifier and the one kept in onChange, along
            // with a Function2 taken from onAction.
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ValidatableKt.Validatable((Integer) this.content, (androidx.compose.ui.Modifier) this.modifier, (androidx.compose.ui.Modifier) this.onChange, this.enabled, (kotlin.jvm.functions.Function2) this.onAction, composer3, updateChangedFlags3, this.mask);
                return kotlin.Unit.INSTANCE;
            // Every kind sets bit 0 of changed first and passes mask as stored, so 2
            // becomes 3.
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int stayChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int stayMask = this.mask;
                AccommodationScreenKt.StayDetails((String) this.content, (String) this.onChange, (String) this.modifier, (String) this.onAction, this.enabled, composer4, stayChanged, stayMask);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int sheetChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int sheetMask = this.mask;
                DonationBottomSheetKt.recomposeBottomSheetContent((Donation.Project) this.content, (kotlin.jvm.functions.Function0) this.onAction, (kotlin.jvm.functions.Function1) this.onChange, (androidx.compose.ui.Modifier) this.modifier, this.enabled, composer5, sheetChanged, sheetMask);
                return kotlin.Unit.INSTANCE;
            // content must be a LocalDate and onChange a Language; modifier and onAction are both
            // cast to Function1.
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int screenChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int screenMask = this.mask;
                PrayerTimeScreenKt.DateRail((LocalDate) this.content, this.enabled, (Language) this.onChange, (kotlin.jvm.functions.Function1) this.modifier, (kotlin.jvm.functions.Function1) this.onAction, composer6, screenChanged, screenMask);
                return kotlin.Unit.INSTANCE;
            // Reached by kind 6 and by any value outside 0 to 5, so the fields must follow the
            // layout of the List and AthanSound constructor.
            default:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int soundChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int soundMask = this.mask;
                PrayerSettingsKt.recomposeNotificationSoundField((List) this.content, (AthanSound) this.onChange, this.enabled, (androidx.compose.ui.Modifier) this.modifier, (kotlin.jvm.functions.Function1) this.onAction, composer7, soundChanged, soundMask);
                return kotlin.Unit.INSTANCE;
        }
    }
}
