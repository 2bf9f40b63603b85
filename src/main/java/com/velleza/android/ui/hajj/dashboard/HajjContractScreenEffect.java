package com.velleza.android.ui.hajj.dashboard;

import Q7.E_2;

import android.content.Context;

import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect that publishes an app bar to onContent. It has no suspension point, so it
 * finishes on the first run.
 */
public final class HajjContractScreenEffect extends X7.j_2 implements f8.p_2 {
    public final h0_2 $bottomBarHolder;
    public final Context $context;
    public final f8.l_2 $onContent;

    public HajjContractScreenEffect(f8.l_2 onContent, Context context, h0_2 bottomBarHolder, V7.e_2 completion) {
        super(2, completion);
        this.$onContent = onContent;
        this.$context = context;
        this.$bottomBarHolder = bottomBarHolder;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 completion) {
        return new HajjContractScreenEffect(this.$onContent, this.$context, this.$bottomBarHolder, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HajjContractScreenEffect effect = (HajjContractScreenEffect) create((CoroutineScope) coroutineScope, (V7.e_2) continuation);
        E_2 unit = E_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        h0_2 bottomBarHolder = this.$bottomBarHolder;
        Context ctx = this.$context;
        // The composable lambda is tracked (true) and keyed by a fixed integer. It captures the
        // context and bottom-bar holder for the bar content.
        S.a_2 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1450844384, true, new HajjContractScreenKt$HajjContractScreen$2$1$1$1(ctx, bottomBarHolder));
        AppBarState appBarState = new AppBarState(composableLambda);
        this.$onContent.invoke(appBarState);
        return E_2.a;
    }
}
