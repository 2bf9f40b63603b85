package com.velleza.android.ui.hajj;

import Q7.E_2;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.h0_2;

import com.velleza.android.ui.components.CallbackDispatcher;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;

import kotlinx.coroutines.CoroutineScope;

public final class LocationFetchCoroutine extends X7.j_2 implements f8.p_2 {

    public final h0_2 firstState;
    public final h0_2 secondState;

    public final String tag;

    public final Context context;
    public final MyPlaceViewModel viewModel;

    public LocationFetchCoroutine(Context context, MyPlaceViewModel viewModel, String tag, h0_2 firstState, h0_2 secondState, V7.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.tag = tag;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 continuation) {
        h0_2 firstState = this.firstState;
        // Every captured field is copied into the new instance, and the value argument is ignored.
        return new LocationFetchCoroutine(this.context, this.viewModel, tag, firstState, this.secondState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationFetchCoroutine) create((CoroutineScope) scope, (V7.e_2) continuation)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        MyPlaceViewModel viewModel = this.viewModel;
        h0_2 firstState = this.firstState;
        h0_2 secondState = this.secondState;
        String tag = this.tag;
        // The callback is built before the request, so it carries the view model, tag and both
        // states through to the later result.
        AddPlaceCallback callback = new AddPlaceCallback(viewModel, tag, firstState, secondState);
        Context context = this.context;
        Log.d("LOCATION_TAG", "Fetching location");
        int hms = x5.b_2.a;
        Api.ApiOptions.NoOptions options = Api.ApiOptions.NO_OPTIONS;
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        Api api = u5.c_2.a;
        // A new client is created on every run from the captured context, using no options and the
        // default settings.
        u5.c_2 locationClient = new u5.c_2(context, api, options, settings);
        E5.j_2 locationTask = locationClient.doRead(
                TaskApiCall.builder()
                        .run(e5.b_2.e)
                        .setMethodKey(2414)
                        .build()
        );
        // The callback receives the task's result once the location request completes
        CallbackDispatcher jobDispatcher = new CallbackDispatcher(callback, 0);
        // The task completes asynchronously and this method returns without waiting. The coroutine
        // finishing therefore does not mean the callback has run.
        locationTask.e(new D2.h_2(jobDispatcher, 21));
        return E_2.a;
    }
}
