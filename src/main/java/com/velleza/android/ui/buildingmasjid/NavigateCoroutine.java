/*
 * Runs once as a coroutine body that reacts to the captured user details. With a user present, it
 * builds an app bar state for the building-mosque route and hands it to the message callback.
 * Otherwise it navigates to the login route with that route as its goto target. create copies the
 * captured values into a fresh instance, and invoke runs it at once.
 */
package com.velleza.android.ui.buildingmasjid;

import com.velleza.android.data.entities.Sso;
import com.velleza.android.ui.base.AppBarState;
import com.velleza.android.ui.components.ScreenPadding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Sso.UserDetails $user;
    public final Function1 $onShowMessage;
    public final Function1 $onNavigate;

    public NavigateCoroutine(Sso.UserDetails user,
                             Function1 onShowMessage,
                             Function1 onNavigate,
                             Continuation continuation) {
        super(2, continuation);
        this.$user = user;
        this.$onShowMessage = onShowMessage;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateCoroutine(
                this.$user,
                this.$onShowMessage,
                this.$onNavigate,
                continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption is rethrown here, before either callback runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // Only null counts as signed out; with no user, the navigate callback receives
        // "login?goto=buildingmasjid".
        if (this.$user != null) {
            AppBarState appBarState = ScreenPadding.createAppBarState(
                    "buildingmasjid",
                    this.$onNavigate
            );
            // onNavigate is passed into the app bar state builder rather than called here, so with
            // a user present only the message callback is invoked directly.
            this.$onShowMessage.invoke(appBarState);
        } else {
            Function1 function1 = this.$onNavigate;
            function1.invoke("login?goto=".concat("buildingmasjid"));
        }
        return Unit.INSTANCE;
    }
}
