/*
 * Holds every argument of one city-field composable call so the call can be run again when its
 * scope recomposes. invoke takes the Composer and an Integer, sets bit 0 of the first change mask,
 * and passes the stored values to one of two composables chosen by $kind. Both targets get the
 * same values in the same order. The preaching target also takes a literal false between
 * showSuggestions and the callback.
 */
package com.velleza.android.ui.login.corporate.create;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.Master;
import com.velleza.android.ui.preachingrequest.lecture.PreachingCityFieldKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/* Recomposition lambda shared by the city fields; $kind 0 is the corporate field, any other the preaching field. */
public final class CityFieldLambda implements Function2 {
    public final int $kind;
    public final String $cityName;
    public final List $cities;
    public final Master.NationCity $nationCity;
    public final Modifier $modifier;
    public final boolean $showError;
    public final boolean $showSuggestions;
    public final Function1 $onCitySelected;
    /**
     * Change mask for the first group of parameters; bit 0 is set on it before each forwarded
     * call.
     */
    public final int $$changed;
    /**
     * Second change mask, forwarded without change.
     */
    public final int $$changed1;

    /**
     * kind comes last in the parameter list but is the value that picks the target in invoke.
     */
    public CityFieldLambda(String cityName, List cities, Master.NationCity nationCity, Modifier modifier, boolean showError, boolean showSuggestions, Function1 onCitySelected, int changedFlags, int changedFlags2, int kind) {
        this.$kind = kind;
        this.$cityName = cityName;
        this.$cities = cities;
        this.$nationCity = nationCity;
        this.$modifier = modifier;
        this.$showError = showError;
        this.$showSuggestions = showSuggestions;
        this.$onCitySelected = onCitySelected;
        this.$$changed = changedFlags;
        this.$$changed1 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer $changed = (Composer) obj;
                ((Integer) obj2).intValue();
                // The OR sets bit 0 whatever the stored mask holds, e.g. 6 (0b110) becomes 7
                // (0b111), and updateChangedFlags then adjusts that mask before it is passed on.
                int valueOf = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CityFieldKt.CityField(this.$cityName, this.$cities, this.$nationCity, this.$modifier, this.$showError, this.$showSuggestions, this.$onCitySelected, $changed, valueOf, this.$$changed1);
                return Unit.INSTANCE;
            default:
                Composer $changed2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int valueOf2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The false fills a parameter that the corporate field does not take; every other
                // argument matches the call in case 0.
                PreachingCityFieldKt.PreachingCityField(this.$cityName, this.$cities, this.$nationCity, this.$modifier, this.$showError, this.$showSuggestions, false, this.$onCitySelected, $changed2, valueOf2, this.$$changed1);
                return Unit.INSTANCE;
        }
    }
}
