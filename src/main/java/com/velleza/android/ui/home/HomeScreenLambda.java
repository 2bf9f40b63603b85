/*
 * A single redraw callback shared by two composables, chosen by kind, which the constructor used
 * fixes. The first constructor sets kind 0 and stores the HomeScreen arguments. The second sets
 * kind 1 and stores four Integers and five callbacks for ScheduleMemorizationSheetKt.ScheduleForm.
 * Both constructors reuse the same untyped fields, and invoke casts them back according to kind.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.prayertimes.PrayerTimeViewModel;
import com.velleza.android.ui.quranmemorization.ScheduleMemorizationSheetKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenLambda implements Function2 {
    public final int changed;
    public final int changed1;
    /**
     * Typed Object because content holds a Function2 under kind 0 but an Integer under kind 1.
     */
    public final Object content;
    public final int kind;
    /**
     * Typed Object because model holds the PrayerTimeViewModel under kind 0 but an Integer under
     * kind 1.
     */
    public final Object model;

    public final Modifier modifier;
    public final Function1 onAction;
    public final Function1 onChange;
    public final Function1 onClose;
    public final Function1 onConfirm;
    public final Function1 onReset;
    /**
     * primary and secondary hold Function1 values under kind 0 and Integers under kind 1.
     */
    public final Object primary;
    public final Object secondary;

    public HomeScreenLambda(Modifier modifier, Function1 onAction, Function1 onChange, Function1 onConfirm, Function2 content, Function1 onReset, Function1 onClose, Function1 primary, Function1 secondary, PrayerTimeViewModel prayerTimeViewModel, int changed, int changed1) {
        // Kind 0 layout: content is a Function2, primary and secondary are Function1s, and model
        // is the PrayerTimeViewModel.
        this.kind = 0;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.content = content;
        this.onReset = onReset;
        this.onClose = onClose;
        this.primary = primary;
        this.secondary = secondary;
        this.model = prayerTimeViewModel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public HomeScreenLambda(Integer first, Integer second, Integer third, Integer fourth, Function1 onAction, Function1 onChange, Function1 onConfirm, Function1 onReset, Function1 onClose, Modifier modifier, int changed, int changed1) {
        // Kind 1 maps first, second, third and fourth to primary, secondary, content and model,
        // and ScheduleForm receives them back in that same order.
        this.kind = 1;
        this.primary = first;
        this.secondary = second;
        this.content = third;
        this.model = fourth;
        this.onAction = onAction;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        Composer composer = (Composer) composerArg;
        // Any kind other than 0 takes the ScheduleForm branch; only the two constructors set kind,
        // so it is 0 or 1.
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // These casts match what the kind 0 constructor stored. changed gets its lowest
                // bit set before updateChangedFlags, and changed1 passes through unchanged.
                HomeScreenKtKt.HomeScreen(this.modifier, this.onAction, this.onChange, this.onConfirm, (Function2) this.content, this.onReset, this.onClose, (Function1) this.primary, (Function1) this.secondary, (PrayerTimeViewModel) this.model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                unit = Unit.INSTANCE;
                break;
            default:
                ((Integer) changedArg).intValue();
                // The constructor takes boxed Integers, so null values can reach ScheduleForm
                // through these casts.
                ScheduleMemorizationSheetKt.ScheduleForm((Integer) this.primary, (Integer) this.secondary, (Integer) this.content, (Integer) this.model, this.onAction, this.onChange, this.onConfirm, this.onReset, this.onClose, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
