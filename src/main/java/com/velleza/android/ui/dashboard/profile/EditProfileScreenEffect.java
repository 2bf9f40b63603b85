package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.velleza.android.ui.base.AppBarState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect that installs the edit-profile app bar, wrapping onNavigate so the bar can
 * navigate.
 */
public final class EditProfileScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<AppBarState, Unit> setContent;
    public final Function1 onNavigate;

    public EditProfileScreenEffect(Function1 function1, Function1 function12, Continuation continuation) {
        super(2, continuation);
        this.setContent = function1;
        this.onNavigate = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that carries both callbacks; the first argument is
        // ignored.
        return new EditProfileScreenEffect(this.setContent, this.onNavigate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditProfileScreenEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Function2 composableLambdaInstance;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A new app-bar lambda is built on every run, so setContent always receives a new
        // AppBarState.
        composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(37741090, true, EditProfileAppBarActionKt.editProfileAppBarAction(this.onNavigate));
        this.setContent.invoke(new AppBarState(composableLambdaInstance));
        return Unit.INSTANCE;
    }
}
