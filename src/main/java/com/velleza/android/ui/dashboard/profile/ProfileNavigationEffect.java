package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.velleza.android.ProfileRoute;
import com.velleza.android.ui.components.ScreenPadding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect that hands the profile app bar to onResult. onNavigate is handed on for the bar
 * to use.
 */
public final class ProfileNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;
    public final Function1<String, Unit> onNavigate;

    public ProfileNavigationEffect(Function1 function1, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.onResult = function1;
        this.onNavigate = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the two callbacks are carried over; the scope passed in is not kept.
        return new ProfileNavigationEffect(this.onResult, this.onNavigate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileNavigationEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileRoute profileRoute = ProfileRoute.profile;
        // The title key is the fixed string "profile". onResult receives whatever toAppBarState
        // returns.
        this.onResult.invoke(ScreenPadding.toAppBarState("profile", this.onNavigate));
        return Unit.INSTANCE;
    }
}
