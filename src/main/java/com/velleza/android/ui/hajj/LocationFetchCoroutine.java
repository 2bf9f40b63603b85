/*
 * A coroutine body that builds an add-place callback from the view model, tag and two
 * MutableStates, then passes it with the Context to ScreenPaddingKt.fetchLocation. create copies
 * all five captured values into a new instance for the given continuation, and invoke runs that
 * copy straight away with Unit as the resume value. The body itself never suspends: it returns
 * Unit right after handing the callback to fetchLocation.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.velleza.android.ui.components.ScreenPaddingKt;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;

import kotlinx.coroutines.CoroutineScope;

public final class LocationFetchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final MutableState firstState;
    public final MutableState secondState;

    public final String tag;

    public final Context context;
    public final MyPlaceViewModel viewModel;

    /**
     * super(2, continuation) declares an arity of two, matching the scope and continuation that
     * invoke receives.
     */
    public LocationFetchCoroutine(Context context, MyPlaceViewModel viewModel, String tag, MutableState firstState, MutableState secondState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.tag = tag;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        MutableState firstState = this.firstState;
        // The copy holds the same MutableState objects, not copies, so anything written through
        // them is seen by whoever else holds those states.
        return new LocationFetchCoroutine(this.context, this.viewModel, tag, firstState, this.secondState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationFetchCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any callback is built or location is
        // requested.
        kotlin.ResultKt.throwOnFailure(result);
        MyPlaceViewModel viewModel = this.viewModel;
        MutableState firstState = this.firstState;
        MutableState secondState = this.secondState;
        String tag = this.tag;
        // A new three-argument callback is built on every run from the values captured at
        // construction.
        kotlin.jvm.functions.Function3 callback = AddPlaceCallbackKt.AddPlaceCallback(viewModel, tag, firstState, secondState);
        Context context = this.context;
        // A new client is created on every run from the captured context, using no options and the
        // default settings.
        // The callback receives the task's result once the location request completes
        ScreenPaddingKt.fetchLocation(context, callback);
        return Unit.INSTANCE;
    }
}
