/*
 * Coroutine body that applies the view model's edit mode update once and completes with no
 * suspension point. create ignores the scope value and builds a fresh instance around the same
 * view model for the new continuation, and invoke runs that fresh instance from the start.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that switches the edit mode state in the viewModel to true.
 */
public final class StartPermitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * View model shared with the launcher; each run calls into it once.
     */
    public final AnnouncementPermitViewModel viewModel;

    public StartPermitCoroutine(AnnouncementPermitViewModel viewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets its own instance, bound to its own continuation.
        return (Continuation<Unit>) (Continuation<?>) new StartPermitCoroutine(this.viewModel, (Continuation<Object>) continuation);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((StartPermitCoroutine) (Continuation<?>) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value, so edit mode is changed only on a normal
        // start.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.updateEditMode(true);

        // Returning Unit completes the block in one step.
        return Unit.INSTANCE;
    }
}
