/*
 * Coroutine body that asks the view model to select the tab at a captured index. It never
 * suspends: invoke builds a fresh copy through create, runs the body straight away and returns
 * Unit.
 */
package com.velleza.android.ui.preachingrequest;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectLectureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreachingRequestViewModel $viewModel;
    public final int $index;

    public SelectLectureCoroutine(PreachingRequestViewModel preachingRequestViewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = preachingRequestViewModel;
        this.$index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance with the same view model and index but bound to the
        // new continuation.
        return new SelectLectureCoroutine(this.$viewModel, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectLectureCoroutine coroutine = (SelectLectureCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so selectTab is never reached in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$viewModel.selectTab(this.$index);
        return Unit.INSTANCE;
    }
}
