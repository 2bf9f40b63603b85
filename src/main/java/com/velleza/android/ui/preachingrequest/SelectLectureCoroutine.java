package com.velleza.android.ui.preachingrequest;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that selects the tab at the captured index on the view model.
 */
public final class SelectLectureCoroutine extends X7.j_2 implements f8.p_2 {
    public final PreachingRequestViewModel $viewModel;
    public final int $index;

    public SelectLectureCoroutine(PreachingRequestViewModel preachingRequestViewModel, int index, V7.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = preachingRequestViewModel;
        this.$index = index;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new SelectLectureCoroutine(this.$viewModel, this.$index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit, because selectTab is an ordinary call here with
        // no continuation.
        SelectLectureCoroutine coroutine = (SelectLectureCoroutine) create((CoroutineScope) obj, (V7.e_2) obj2);
        Q7.E_2 unit = Q7.E_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        this.$viewModel.selectTab(this.$index);
        return Q7.E_2.a;
    }
}
