package com.velleza.android.ui.login.corporate.create;

import Q7.E_2;

import X7.j_2;

import f8.p_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument coroutine body that writes $value into $store.serviceCode. It has no suspension
 * point, so one call runs it to completion.
 */
public final class SetValueCoroutine extends j_2 implements p_2 {
    public final CreateOrganizationInput $store;
    public final String $value;

    public SetValueCoroutine(CreateOrganizationInput createOrganizationInput, String str, V7.e_2 continuation) {
        super(2, continuation);
        this.$store = createOrganizationInput;
        this.$value = str;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new SetValueCoroutine(this.$store, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and always returns Unit, whatever
        // invokeSuspend yields.
        SetValueCoroutine setValueCoroutine = (SetValueCoroutine) create((CoroutineScope) obj, (V7.e_2) obj2);
        E_2 unit = E_2.a;
        setValueCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        this.$store.serviceCode.setValue(this.$value);
        return E_2.a;
    }
}
