/*
 * Runs once as a coroutine body. It sends the user either straight to the building-mosque route or
 * to the login route, with that route as the login's goto target, depending on whether the
 * observed user state holds a value. create copies the two captured values into a fresh instance
 * for each launch, invoke builds that instance and runs its body at once, and invokeSuspend makes
 * the choice.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.State;

import com.velleza.android.BuildingMasjidRoute;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AuthCheckRedirect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onNavigate;
    public final State $userState$delegate;

    public AuthCheckRedirect(Function1 onNavigate,
                             State userState$delegate,
                             Continuation continuation) {
        super(2, continuation);
        this.$onNavigate = onNavigate;
        this.$userState$delegate = userState$delegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthCheckRedirect(
                this.$onNavigate,
                this.$userState$delegate,
                continuation
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so this call returns Unit after navigation has already been
        // requested.
        return ((AuthCheckRedirect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isLoggedIn;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so navigation happens only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any non-null value counts as logged in, and null counts as logged out; with null the
        // target becomes "login?goto=buildingmasjid".
        if (this.$userState$delegate.getValue() != null) {
            isLoggedIn = true;
        } else {
            isLoggedIn = false;
        }
        if (isLoggedIn) {
            BuildingMasjidRoute route = BuildingMasjidRoute.INSTANCE;
            this.$onNavigate.invoke("buildingmasjid");
        } else {
            BuildingMasjidRoute route = BuildingMasjidRoute.INSTANCE;
            Function1 function1 = this.$onNavigate;
            function1.invoke("login?goto=".concat("buildingmasjid"));
        }
        return Unit.INSTANCE;
    }
}
