/*
 * Runs a one-shot coroutine body that routes the condolences screen by login state. invoke builds
 * a fresh copy through create and runs invokeSuspend at once. That body never suspends, so it
 * finishes within the same call. A non-null userState value sends createAppBarState("condolences",
 * onLoggedOut) to onLoggedIn, while a null value sends the route string "login?goto=condolences"
 * to onLoggedOut.
 */
package com.velleza.android.ui.condolences;

import androidx.compose.runtime.State;

import com.velleza.android.ui.components.ScreenPadding;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginRedirectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onLoggedIn;
    public final Function1 $onLoggedOut;
    public final State $userState;

    public LoginRedirectCoroutine(Function1 function1, Function1 function12, State userState, Continuation continuation) {
        super(2, continuation);
        this.$onLoggedIn = function1;
        this.$onLoggedOut = function12;
        this.$userState = userState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance tied to the given continuation, and the captured
        // callbacks and state references are shared with the new instance.
        return new LoginRedirectCoroutine(this.$onLoggedIn, this.$onLoggedOut, this.$userState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((LoginRedirectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before any callback runs.
        ResultKt.throwOnFailure(obj);
        if (this.$userState.getValue() != null) {
            this.$onLoggedIn.invoke(ScreenPadding.createAppBarState("condolences", this.$onLoggedOut));
        } else {
            this.$onLoggedOut.invoke("login?goto=condolences");
        }
        return Unit.INSTANCE;
    }
}
