/*
 * Writes one captured string into the serviceCode holder of a CreateOrganizationInput. create
 * copies both captured values into a new instance for each start, and invoke builds that instance
 * and runs invokeSuspend at once. The body has no suspension point, so it ends in one pass and
 * returns Unit.
 */
package com.velleza.android.ui.login.corporate.create;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateOrganizationInput $store;
    public final String $value;

    public SetValueCoroutine(CreateOrganizationInput createOrganizationInput, String str, Continuation continuation) {
        super(2, continuation);
        this.$store = createOrganizationInput;
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetValueCoroutine(this.$store, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        SetValueCoroutine setValueCoroutine = (SetValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setValueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resume value before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        // $value goes in exactly as captured, with no trimming or check.
        this.$store.getServiceCode().setValue(this.$value);
        return Unit.INSTANCE;
    }
}
