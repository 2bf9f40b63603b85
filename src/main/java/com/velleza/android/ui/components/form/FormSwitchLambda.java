/*
 * Replays one of eleven functions from several screens, chosen by kind, using one shared set of
 * untyped fields. Five constructors hard-code kind (3, 4, 6, 8, 9) and two take it as their last
 * argument, and each fixes what content, modifier and callback hold. invoke casts those fields
 * back to the types its branch needs, so a kind paired with fields of the wrong shape fails with
 * ClassCastException at replay, not at construction.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.glance.appwidget.SizeMode;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.ui.hajj.campaign.detail.FlightRoomAmenitiesFormKt;
import com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel;
import com.velleza.android.ui.hajjservices.hajjfeedback.HajjFeedbackScreenKt;
import com.velleza.android.ui.log.DevConfigPageKt;
import com.velleza.android.ui.preachingrequest.LectureDetails;
import com.velleza.android.ui.preachingrequest.lecture.LectureFormKt;
import com.velleza.android.ui.qibla.CompassViewKt;
import com.velleza.android.ui.qibla.QiblaViewModel;
import com.velleza.android.ui.qurandetail.WithTranslationKt;
import com.velleza.android.ui.settings.PrayerSettingsKt;
import com.velleza.android.util.AthanSound;
import com.velleza.android.widget.PrayerWidgetKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormSwitchLambda implements Function2 {
    public final int kind;
    /**
     * A String in kinds 0, 4, 7 and the default, a flight or amenity in 1 and 2, a Function1 in 3
     * and 6, a List in 5, an AthanSound in 8 and a Function0 in 9.
     */
    public final Object content;
    /**
     * A Function0, Function1 or Function2 in most kinds, but a view model in kinds 3 and 6 and a
     * SizeMode in the default branch.
     */
    public final Object callback;
    public final boolean enabled;
    /**
     * Typed Object because kind 3 keeps a Function1 here, 5 a LectureDetails, 7 a Function0 and
     * the default a String; the others store a Modifier.
     */
    public final Object modifier;
    /**
     * In every kind except 7 this is the change mask; kind 7 passes it as a plain int argument
     * ahead of the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 6: content carries the Function1 and callback the QiblaViewModel, matching the casts in
     * case 6.
     */
    public FormSwitchLambda(boolean z, Modifier modifier, Function1 function1, QiblaViewModel qiblaViewModel, int i, int i2) {
        this.kind = 6;
        this.enabled = z;
        this.modifier = modifier;
        this.content = function1;
        this.callback = qiblaViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public FormSwitchLambda(String str, boolean z, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = 4;
        this.content = str;
        this.enabled = z;
        this.callback = function1;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 8: the Function1 precedes the boolean here, the same order NotificationSoundRow
     * receives them.
     */
    public FormSwitchLambda(AthanSound athanSound, Function1 function1, boolean z, Modifier modifier, int i, int i2) {
        this.kind = 8;
        this.content = athanSound;
        this.callback = function1;
        this.enabled = z;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 9: content and callback both hold Function0 values and keep that order in the call, so
     * swapping them swaps the two callbacks.
     */
    public FormSwitchLambda(boolean z, Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.kind = 9;
        this.enabled = z;
        this.content = function0;
        this.callback = function02;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Every branch casts obj to Composer and unboxes obj2 without using it; a non-Integer second
     * argument throws ClassCastException before any call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 3 and 8 set bit 0 of changedFlags. Case 7 sets it on defaultFlags instead.
        // Cases 4, 5, 6, 9 and the default set it on changedFlags too.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ValidatableKt.Validatable((String) this.content, (Modifier) this.modifier, this.enabled, (Function2) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FlightRoomAmenitiesFormKt.FlightRow((Hajj.PackageFlight) this.content, this.enabled, (Modifier) this.modifier, (Function0) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                FlightRoomAmenitiesFormKt.AmenitiesRow((Hajj.PackageAmenity) this.content, this.enabled, (Modifier) this.modifier, (Function1) this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // The one branch where modifier carries a callback rather than a Modifier; it becomes
            // HajjFeedbackScreen's third argument.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                HajjFeedbackScreenKt.HajjFeedbackScreen(this.enabled, (Function1) this.content, (Function1) this.modifier, (HajFeedbackViewModel) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                DevConfigPageKt.DevSettingSwitchEntry((String) this.content, this.enabled, (Function1) this.callback, (Modifier) this.modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // The List from content and the LectureDetails from modifier come first, then the flag
            // and the Function1.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                LectureFormKt.planTitleWidgetWithFlags((List) this.content, (LectureDetails) this.modifier, this.enabled, (Function1) this.callback, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                CompassViewKt.updateQiblaDirection(this.enabled, (Modifier) this.modifier, (Function1) this.content, (QiblaViewModel) this.callback, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // changedFlags rides along unchanged as the fifth argument, so this branch passes one
            // int before the Composer and one after it.
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                WithTranslationKt.AyaWithTranslationItem((String) this.content, this.enabled, (Function0) this.modifier, (Function0) this.callback, this.changedFlags, composer8, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrayerSettingsKt.NotificationSoundRow((AthanSound) this.content, (Function1) this.callback, this.enabled, (Modifier) this.modifier, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrayerSettingsKt.recomposePlayAndPauseButton(this.enabled, (Function0) this.content, (Function0) this.callback, (Modifier) this.modifier, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 9, including negatives; content and modifier must
            // be Strings and callback a SizeMode.
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                PrayerWidgetKt.PrayerRowItemRestart((String) this.content, (String) this.modifier, this.enabled, (SizeMode) this.callback, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Slot order content, enabled, modifier, callback matches how kinds 1, 2 and 7 read the
     * fields; kind comes last.
     */
    public FormSwitchLambda(Object obj, boolean z, Object obj2, Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.content = obj;
        this.enabled = z;
        this.modifier = obj2;
        this.callback = function;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Slot order content, modifier, enabled, callback matches how kinds 0, 5 and the default
     * branch read the fields; kind comes last.
     */
    public FormSwitchLambda(Object obj, Object obj2, boolean z, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.content = obj;
        this.modifier = obj2;
        this.enabled = z;
        this.callback = obj3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 3: the two Function1 values go to content and modifier, and the view model to callback.
     */
    public FormSwitchLambda(boolean z, Function1 function1, Function1 function12, HajFeedbackViewModel hajFeedbackViewModel, int i, int i2) {
        this.kind = 3;
        this.enabled = z;
        this.content = function1;
        this.modifier = function12;
        this.callback = hajFeedbackViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
}
