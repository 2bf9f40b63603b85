/*
 * Coroutine body that sets a default nationality for individual registration. If none is set, it
 * takes the first country in the current list, or null for an empty list. invoke creates a fresh
 * copy of the lambda and runs its body at once; no suspension point exists, so Unit is always the
 * result.
 */
package com.velleza.android.ui.registration;

import androidx.compose.runtime.State;

import com.velleza.android.data.entities.Country;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadCountry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IndividualRegistrationState registrationState;
    public final State countries;

    /**
     * Passing 2 to super declares two parameters: a CoroutineScope and a Continuation.
     */
    public LoadCountry(IndividualRegistrationState individualRegistrationState, State state, Continuation continuation) {
        super(2, continuation);
        this.registrationState = individualRegistrationState;
        this.countries = state;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares this state and countries holder; only the continuation differs.
        return new LoadCountry(this.registrationState, this.countries, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // create requires obj to be a CoroutineScope and obj2 a Continuation; other types throw
        // ClassCastException.
        LoadCountry loadCountry = (LoadCountry) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCountry.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if obj is a failure result; otherwise the default is applied.
        kotlin.ResultKt.throwOnFailure(obj);
        IndividualRegistrationState individualRegistrationState = this.registrationState;
        // default to the first country once the list is available
        if (individualRegistrationState.getNationality() == null) {
            // countries must hold a List of Country. For example, with [A, B] and no nationality
            // set, A is stored; with an empty list null is stored; with a nationality already
            // chosen nothing changes.
            individualRegistrationState.setNationality((Country) kotlin.collections.CollectionsKt.firstOrNull((List) this.countries.getValue()));
        }
        return Unit.INSTANCE;
    }
}
