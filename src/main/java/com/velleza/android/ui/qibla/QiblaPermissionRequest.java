/*
 * Coroutine body that marks the permission view model as granted when it runs. create makes a
 * fresh instance per launch that shares the same view model, and invoke runs that instance at
 * once; the body never suspends.
 */
package com.velleza.android.ui.qibla;

import com.velleza.android.ui.permission.PermissionViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class QiblaPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionViewModel $viewModel;

    public QiblaPermissionRequest(PermissionViewModel permissionViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = permissionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new QiblaPermissionRequest(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QiblaPermissionRequest) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume result before the granted flag is set, so a
        // failed resume leaves the view model untouched.
        kotlin.ResultKt.throwOnFailure(result);
        this.$viewModel.setGranted(true);
        return Unit.INSTANCE;
    }
}
