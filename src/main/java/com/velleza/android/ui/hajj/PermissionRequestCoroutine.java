/*
 * A coroutine body that marks the captured PermissionViewModel as granted by calling
 * setGranted(true), then returns Unit without suspending. create binds a copy holding the same
 * view model to a new continuation, and invoke builds that copy and runs its body immediately,
 * passing Unit as the resume value.
 */
package com.velleza.android.ui.hajj;

import kotlin.Unit;

import com.velleza.android.ui.permission.PermissionViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PermissionViewModel $permissionViewModel;

    public PermissionRequestCoroutine(PermissionViewModel permissionViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$permissionViewModel = permissionViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PermissionRequestCoroutine(this.$permissionViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PermissionRequestCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so setGranted is skipped in that case.
        kotlin.ResultKt.throwOnFailure(result);
        this.$permissionViewModel.setGranted(true);
        return Unit.INSTANCE;
    }
}
