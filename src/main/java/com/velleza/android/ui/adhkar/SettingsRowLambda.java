/*
 * Replays one of twelve toggle rows from the settings screens and the adhkar sheet. Each row is a
 * composable that takes a checked boolean, a Function1 callback and one changed word. The caller
 * picks the row by kind at construction. invoke switches on kind, calls the matching row with the
 * stored values and the Composer it is given, and returns Unit. All branches read the same three
 * fields, so one object shape serves every row.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.settings.AccessibilitySettingsKt;
import com.velleza.android.ui.settings.GeneralSettingsKt;
import com.velleza.android.ui.settings.PrayerSettingsKt;

public final class SettingsRowLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Cases 0 to 10 are explicit, and 11 or any other value reaches SilentInMasjidRow.
     */
    public final int kind;
    public final boolean checked;
    /**
     * Passed to the row as is; invoke never calls it itself.
     */
    public final kotlin.jvm.functions.Function1 onToggle;
    /**
     * Kept as given. Each invoke derives the adjusted word anew without writing it back, so a
     * second invoke starts from the same value.
     */
    public final int changed;

    /**
     * kind is taken last and is not range-checked, so any int is accepted.
     */
    public SettingsRowLambda(boolean checked, kotlin.jvm.functions.Function1 onToggle, int changed, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            // Kind 0 checks the Integer argument with getClass where the other kinds call
            // intValue. Both calls throw on null, and the cast throws on any non-Integer.
            case 0:
                ((Integer) flagsObject).getClass();
                // Every kind sets the low bit of changed and runs it
                // through updateChangedFlags first, e.g. 2 becomes 3.
                AddAdhkarSheetKt.NotificationRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) flagsObject).intValue();
                AccessibilitySettingsKt.NightReadingModeRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) flagsObject).intValue();
                AccessibilitySettingsKt.VoiceModeRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ((Integer) flagsObject).intValue();
                GeneralSettingsKt.LocationAccessRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Integer) flagsObject).intValue();
                GeneralSettingsKt.SchedulerRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ((Integer) flagsObject).intValue();
                GeneralSettingsKt.AutoChangeThemeRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Kind 6 calls the NotificationRow in GeneralSettingsKt. Despite the shared name, it
            // is a different function from the AddAdhkarSheetKt one called by kind 0.
            case 6:
                ((Integer) flagsObject).intValue();
                GeneralSettingsKt.NotificationRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ((Integer) flagsObject).intValue();
                PrayerSettingsKt.HijriEnabledRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                ((Integer) flagsObject).intValue();
                PrayerSettingsKt.PrayerTimeNotificationsRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                ((Integer) flagsObject).intValue();
                PrayerSettingsKt.HourFormatRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                ((Integer) flagsObject).intValue();
                PrayerSettingsKt.SilentPhoneRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            // Catches kind 11 and every out-of-range kind, so an unexpected kind shows
            // SilentInMasjidRow rather than failing.
            default:
                ((Integer) flagsObject).intValue();
                PrayerSettingsKt.SilentInMasjidRow(this.checked, this.onToggle, (Composer) composerObject, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }

}
