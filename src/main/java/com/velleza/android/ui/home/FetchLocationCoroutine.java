/*
 * Coroutine body that starts a location lookup and returns at once. It wraps onLocation in a kind
 * 1 DoublePairLambda and passes it, with the context, to ScreenPaddingKt.fetchLocation. The body
 * has no suspension point, so invokeSuspend finishes in one step and the location arrives later
 * through the callback.
 */
package com.velleza.android.ui.home;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.util.Log;

import com.velleza.android.ui.components.ScreenPaddingKt;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


public final class FetchLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Function2 onLocation;

    public FetchLocationCoroutine(Context context, Function2 onLocation, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.onLocation = onLocation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchLocationCoroutine(this.$context, this.onLocation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts its arguments, so a scope that is not a CoroutineScope throws ClassCastException.
        FetchLocationCoroutine coroutine = (FetchLocationCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any lookup starts.
        kotlin.ResultKt.throwOnFailure(result);
        // DoublePairLambda never reads its third double, so onLocation receives only the first two
        // values.
        DoublePairLambda doublePairLambda = new DoublePairLambda(this.onLocation, 1);
        Context context = this.$context;
        // The last known location is read through the fused location client; the result reaches
        // onLocation through fetchLocation's success listener, then DoublePairLambda.
        ScreenPaddingKt.fetchLocation(context, doublePairLambda);
        return Unit.INSTANCE;
    }
}
