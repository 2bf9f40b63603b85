package com.velleza.android.ui.adhkar;

import androidx.compose.material.H2_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that publishes an AppBarState whose actions are built from the scope, view model
 * and sheet state captured here.
 */
public final class MyAdhkarListEffect extends X7.j_2 implements f8.p_2 {
    public final f8.l_2 $onEvent;
    public final CoroutineScope $scope;
    public final MyAdhkarViewModel $viewModel;
    public final H2_2 $sheetState;

    public MyAdhkarListEffect(f8.l_2 onEvent, CoroutineScope coroutineScope, MyAdhkarViewModel myAdhkarViewModel, H2_2 sheetState, V7.e_2 continuation) {
        super(2, continuation);
        this.$onEvent = onEvent;
        this.$scope = coroutineScope;
        this.$viewModel = myAdhkarViewModel;
        this.$sheetState = sheetState;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 continuation) {
        return new MyAdhkarListEffect(this.$onEvent, this.$scope, this.$viewModel, this.$sheetState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke runs a fresh copy from create. The body never suspends, so Q7.E_2.a is
        // always returned.
        MyAdhkarListEffect effect = (MyAdhkarListEffect) create((CoroutineScope) coroutineScope, (V7.e_2) continuation);
        Q7.E_2 unit = Q7.E_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;

        android.support.v4.media.session.h_2.F(result);

        final H2_2 sheetState = this.$sheetState;
        final CoroutineScope coroutineScope = this.$scope;
        final MyAdhkarViewModel myAdhkarViewModel = this.$viewModel;
        // A new actions lambda and AppBarState are built on every run and sent to onEvent.
        S.a_2 actions = ComposableLambdaKt.composableLambdaInstance(506240548, true,
                new MyAdhkarScreenKt$MyAdhkarList$2$1$1(coroutineScope, myAdhkarViewModel, sheetState));
        AppBarState appBarState = new AppBarState(actions);
        this.$onEvent.invoke(appBarState);
        return Q7.E_2.a;
    }
}
