/*
 * Coroutine body that asks the fused location provider for the last known location and registers a
 * success listener that hands the result to a CoordinateUpdateHandler built on the view model. The
 * body never suspends: it finishes as soon as the listener is registered, and the location arrives
 * later on the listener. create makes a fresh copy with the same context and view model, and
 * invoke runs that copy from the start.
 */
package com.velleza.android.ui.prayertimes;

import android.content.Context;
import android.util.Log;

import com.velleza.android.ui.components.CallbackDispatcher;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CoroutineScope;

public final class FetchLocationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public FetchLocationCoroutine(Context context, PrayerTimeViewModel prayerTimeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
        this.viewModel = prayerTimeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FetchLocationCoroutine(this.appContext, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance, so one run's continuation is never reused for
        // another.
        return ((FetchLocationCoroutine) this.create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any location work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        final PrayerTimeViewModel prayerTimeViewModel = this.viewModel;
        final CoordinateUpdateHandler onSuccess = new CoordinateUpdateHandler(prayerTimeViewModel, 0);
        Context context = this.appContext;
        Log.d("LOCATION_TAG", "Fetching location");
        FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(context);
        Task call = locationClient.getLastLocation();
        call.addOnSuccessListener(new CallbackDispatcher(onSuccess, 0)::invoke);
        return kotlin.Unit.INSTANCE;
    }

    public final Context appContext;
    public final PrayerTimeViewModel viewModel;
}
