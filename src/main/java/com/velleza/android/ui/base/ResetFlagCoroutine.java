/*
 * Coroutine body that writes false into a captured MutableState flag and finishes without
 * suspending; Compose readers of that state see the change when they next recompose. create binds
 * a new copy holding the same state to the given continuation. invoke builds that copy, runs its
 * body at once and returns Unit.
 */
package com.velleza.android.ui.base;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $showBottomSheetState$delegate;

    public ResetFlagCoroutine(MutableState showBottomSheetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$showBottomSheetState$delegate = showBottomSheetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetFlagCoroutine(this.$showBottomSheetState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        ResetFlagCoroutine resetFlagCoroutine = (ResetFlagCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuationObj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean hidden = Boolean.FALSE;
        // Writes false whatever the current value is, so running it twice leaves the same result.
        this.$showBottomSheetState$delegate.setValue(hidden);
        return kotlin.Unit.INSTANCE;
    }
}
