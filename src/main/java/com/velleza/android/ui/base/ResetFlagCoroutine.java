package com.velleza.android.ui.base;

import androidx.compose.runtime.h0_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hides the bottom sheet by writing false to its state holder when the coroutine runs.
 */
public final class ResetFlagCoroutine extends X7.j_2 implements f8.p_2 {
    public final h0_2 $showBottomSheetState$delegate;

    public ResetFlagCoroutine(h0_2 showBottomSheetState, V7.e_2 continuation) {
        super(2, continuation);
        this.$showBottomSheetState$delegate = showBottomSheetState;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new ResetFlagCoroutine(this.$showBottomSheetState$delegate, continuation);
    }

    /**
     * No suspension point, so invokeSuspend completes in one call and Unit is returned straight
     * away.
     */
    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        ResetFlagCoroutine resetFlagCoroutine = (ResetFlagCoroutine) create((CoroutineScope) obj, (V7.e_2) continuationObj);
        Q7.E_2 unit = Q7.E_2.a;
        resetFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 suspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        Boolean hidden = Boolean.FALSE;
        this.$showBottomSheetState$delegate.setValue(hidden);
        return Q7.E_2.a;
    }
}
