/*
 * Coroutine body that sets the ask-help flag of a MainViewModel to true and finishes without
 * suspending. create binds a new copy holding the same view model to the given continuation.
 * invoke builds that copy, runs its body at once and returns Unit.
 */
package com.velleza.android.ui.base;

import kotlinx.coroutines.CoroutineScope;

public final class MainViewModelEnableCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel $this_with;

    public MainViewModelEnableCoroutine(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_with = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MainViewModelEnableCoroutine(this.$this_with, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        MainViewModelEnableCoroutine mainViewModelEnableCoroutine = (MainViewModelEnableCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuationObj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        mainViewModelEnableCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body is resumed with a failed Result. invoke always passes Unit, so a
        // start from invoke goes straight on.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$this_with.setAskHelpOpen(true);
        return kotlin.Unit.INSTANCE;
    }
}
