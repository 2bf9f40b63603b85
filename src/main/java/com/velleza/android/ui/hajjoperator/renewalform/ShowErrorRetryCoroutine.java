/*
 * Coroutine body that passes a message resource, when one is present, to the view model's
 * setCount. It completes in a single step with no suspension point.
 */
package com.velleza.android.ui.hajjoperator.renewalform;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer messageRes;
    public final LicenseRenewalViewModel viewModel;

    public ShowErrorRetryCoroutine(Integer num, LicenseRenewalViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.messageRes = num;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance carrying this message and model, tied to the given continuation.
        return new ShowErrorRetryCoroutine(this.messageRes, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke starts a fresh copy and runs its body straight away; the caller always gets Unit
        // back, never the body's result.
        ShowErrorRetryCoroutine ShowErrorRetryCoroutine = (ShowErrorRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ShowErrorRetryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the failure carried by a failed result before anything else happens.
        kotlin.ResultKt.throwOnFailure(obj);
        Integer num = this.messageRes;
        // With a null message nothing is set on the view model.
        if (num != null) {
            this.viewModel.setCount(num);
        }
        return Unit.INSTANCE;
    }
}
