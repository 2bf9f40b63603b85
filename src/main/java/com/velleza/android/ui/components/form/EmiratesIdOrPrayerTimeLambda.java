/*
 * Replays one of two composables when Compose restarts a recompose scope. invoke receives the
 * Composer and an Integer whose value is ignored, and calls FieldsKt.EmiratesIdField when classId
 * is 0 and PrayerTimeScreenKt.PrayerTimeItemView for any other classId, passing the same captured
 * arguments. Both targets share one parameter shape (two strings, three booleans, one extra value
 * and one callback), so the same fields serve either call.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.prayertimes.PrayerTimeScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmiratesIdOrPrayerTimeLambda implements Function2 {

    /**
     * Set from the last constructor argument. It must agree with what extra and callback hold,
     * because each branch casts those two fields differently.
     */
    public final int classId;
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Object extra;
    public final Function callback;
    public final int changed;
    public final int defaults;

    public EmiratesIdOrPrayerTimeLambda(String str, String str2, boolean z, boolean z2, boolean z3, Object obj, Function function, int i, int i2, int i3) {
        this.classId = i3;
        this.firstText = str;
        this.secondText = str2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.extra = obj;
        this.callback = function;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i = this.defaults;
                // This throws ClassCastException unless extra is an Integer or null and callback
                // is a Function1. changed gets bit 0 set before updateChangedFlags, while defaults
                // is replayed untouched.
                FieldsKt.EmiratesIdField(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.thirdFlag, (Integer) this.extra, (Function1) this.callback, composer, changedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int i2 = this.defaults;
                // Here extra goes through as a plain Object, and callback must be a Function0.
                PrayerTimeScreenKt.PrayerTimeItemView(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.thirdFlag, this.extra, (Function0) this.callback, composer2, changedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
