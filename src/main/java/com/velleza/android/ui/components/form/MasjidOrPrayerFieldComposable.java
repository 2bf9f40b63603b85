/*
 * Replays a masjid city field, a masjid area field or a prayer-time date selector when invoked
 * with a Composer. The fields are typed broadly as Object and Iterable, so one class can hold
 * either a String with a List of options or a LocalDate with an IntRange and a LazyListState;
 * invoke casts them back by kind. All three calls get the first flag word with bit 0 set through
 * updateChangedFlags, and the second word as captured.
 */
package com.velleza.android.ui.components.form;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Masjid;
import com.velleza.android.ui.prayertimes.PrayerTimeScreenKt;
import com.velleza.android.util.Language;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MasjidOrPrayerFieldComposable implements Function2
{
    public final int kind;
    public final Object label;
    /**
     * A List for kinds 0 and 1 and an IntRange for kind 2; both fit because each implements
     * Iterable.
     */
    public final Iterable options;
    /**
     * A Masjid.City for kind 0, a Masjid.Area for kind 1 and a LazyListState for kind 2.
     */
    public final Object selected;
    public final boolean enabled;
    public final Language language;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onSelected;
    public final int $$changed;
    public final int $$changed1;
    
    /**
     * Callers choose kind and must pass 0 or 1. Any other value reaches the default branch, whose
     * LocalDate cast fails on the String label.
     */
    public MasjidOrPrayerFieldComposable(final String label, final List options, final Object selected, final boolean enabled, final Language language, final androidx.compose.ui.Modifier modifier, final Function1 onSelected, final int $$changed, final int $$changed1, final int kind) {
        this.kind = kind;
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.enabled = enabled;
        this.language = language;
        this.modifier = modifier;
        this.onSelected = onSelected;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
    
    /**
     * Fixes kind at 2. The Modifier comes before enabled here, the reverse of the masjid order,
     * matching DateSelector's parameters.
     */
    public MasjidOrPrayerFieldComposable(final LocalDate label, final kotlin.ranges.IntRange options, final LazyListState selected, final androidx.compose.ui.Modifier modifier, final boolean enabled, final Language language, final Function1 onSelected, final int $$changed, final int $$changed1) {
        this.kind = 2;
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.language = language;
        this.onSelected = onSelected;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Cities and areas share one call shape; only the function and the cast of
                // selected differ, and a null selected passes either cast.
                FieldsKt.MasjidCityField((String)this.label, (List)this.options, (Masjid.City)this.selected, this.enabled, this.language, this.modifier, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                FieldsKt.MasjidAreaField((String)this.label, (List)this.options, (Masjid.Area)this.selected, this.enabled, this.language, this.modifier, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other kinds, this one calls getClass on the Integer, so a null
                // argument throws NullPointerException. As with the other kinds, the first flag
                // word goes to DateSelector with the forced bit set.
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                PrayerTimeScreenKt.DateSelector((LocalDate)this.label, (kotlin.ranges.IntRange)this.options, (LazyListState)this.selected, this.modifier, this.enabled, this.language, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1), this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
