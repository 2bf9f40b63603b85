/*
 * Coroutine body that gives corporate registration a default city. When the state holds no city
 * yet, it stores the first entry of the current city list, or null if the list is empty. invoke
 * builds a fresh instance through create and runs invokeSuspend directly, so the body finishes
 * without suspending and returns Unit.
 */
package com.velleza.android.ui.registration;

import androidx.compose.runtime.State;

import com.velleza.android.data.entities.PrayerTime;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadCorporateCity extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CorporateRegistrationState registrationState;
    public final State cities;

    /**
     * The arity of 2 matches Function2: a CoroutineScope and a Continuation.
     */
    public LoadCorporateCity(CorporateRegistrationState corporateRegistrationState, State state, Continuation continuation) {
        super(2, continuation);
        this.registrationState = corporateRegistrationState;
        this.cities = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the new continuation; the same state and list
        // holder references are reused.
        return new LoadCorporateCity(this.registrationState, this.cities, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not kept, because the body only touches the stored state.
        LoadCorporateCity loadCorporateCity = (LoadCorporateCity) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCorporateCity.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value handed in is a failure result; the Unit passed by invoke lets it
        // continue.
        kotlin.ResultKt.throwOnFailure(obj);
        CorporateRegistrationState corporateRegistrationState = this.registrationState;
        // default to the first city once the list is available
        if (corporateRegistrationState.getCity() == null) {
            // The State must hold a List of PrayerTime.PrayerTimeCity. An empty list gives null
            // from firstOrNull, so the city stays unset, and a city already chosen is never
            // overwritten.
            corporateRegistrationState.setCity((PrayerTime.PrayerTimeCity) kotlin.collections.CollectionsKt.firstOrNull((List) this.cities.getValue()));
        }
        return Unit.INSTANCE;
    }
}
