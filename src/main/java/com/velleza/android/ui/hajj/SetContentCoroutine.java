package com.velleza.android.ui.hajj;

import Q7.E_2;

import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlinx.coroutines.CoroutineScope;

public final class SetContentCoroutine extends X7.j_2 implements f8.p_2 {

    public final h0_2 state;
    public final f8.l_2 onContent;

    /**
     * Unlike its sibling classes, this one takes the continuation first. state is the value
     * captured by the app bar lambda built in invokeSuspend.
     */
    public SetContentCoroutine(V7.e_2 continuation, h0_2 state, f8.l_2 onContent) {
        super(2, continuation);
        this.onContent = onContent;
        this.state = state;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 continuation) {
        f8.l_2 onContent = this.onContent;
        return new SetContentCoroutine(continuation, this.state, onContent);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetContentCoroutine) create((CoroutineScope) scope, (V7.e_2) continuation)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(result);
        // Every run wraps a new tracked composable lambda in a new AppBarState, so each launch
        // hands onContent a different instance. Here true means tracked, unlike the untracked
        // singletons.
        AppBarState state = new AppBarState(
                ComposableLambdaKt.composableLambdaInstance(
                        -795550032, true,
                        new RitesScreenKt$RitesScreen$2$1$1(this.state)
                )
        );
        onContent.invoke(state);
        return E_2.a;
    }
}
