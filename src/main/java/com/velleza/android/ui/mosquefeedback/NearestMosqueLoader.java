/*
 * Coroutine body that prepares the feedback flow when it opens. It clears the form, moves to the
 * requested page and, if a positive masjid id was given, preselects that mosque and jumps to page
 * 1. create copies mode and masjidId into a fresh instance for each new coroutine, and invoke
 * builds one and runs its body at once.
 */
package com.velleza.android.ui.mosquefeedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NearestMosqueLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MosqueFeedbackViewModel viewModel;
    public final int mode;
    public final Long masjidId;

    public NearestMosqueLoader(MosqueFeedbackViewModel viewModel, int mode, Long masjidId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.mode = mode;
        this.masjidId = masjidId;
    }

    @Override
    public Continuation create(Object o, Continuation continuation) {
        int mode = this.mode;
        Long masjidId = this.masjidId;
        return new NearestMosqueLoader(viewModel, mode, masjidId, continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        NearestMosqueLoader loader = (NearestMosqueLoader) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        MosqueFeedbackViewModel viewModel = this.viewModel;
        // The form is reset before navigation and before the preselection below, so the
        // preselected values are written after the reset and survive it.
        viewModel.resetForm();
        viewModel.navigateToPage(mode);
        Long l = masjidId;
        // A null id, or one of 0 or less, leaves the flow on the mode page. For example, masjidId
        // 42 stores the id, marks the launch as NearestMosque, moves to page 1 and reports the
        // selection with the tag NearestMosque.
        if (l != null && l > 0L) {
            InnovativePlatformInput formState = viewModel.formState;
            formState.selectedMosqueId.setValue(l);
            LaunchMode launchMode = LaunchMode.NearestMosque;
            formState.fromPage.setValue(launchMode);
            viewModel.navigateToPage(1);
            viewModel.selectMasjid("NearestMosque", l);
        }
        return Unit.INSTANCE;
    }
}
