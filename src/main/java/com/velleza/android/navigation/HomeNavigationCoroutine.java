/*
 * Runs one navigation step as a coroutine body that takes a scope and a continuation: it calls
 * openApp with the captured context, then sends "home" through a guard built from the captured
 * controller and callback. The body has no suspension point, so a single invokeSuspend call runs
 * it to the end. The three captured values are final and are passed on unchanged to every new
 * instance that create makes.
 */
package com.velleza.android.navigation;

import androidx.navigation.NavHostController;

import android.content.Context;

import com.velleza.android.HomeRoute;
import com.velleza.android.ui.components.ScreenPaddingKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that navigates to the home route.
 */
public final class HomeNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final NavHostController navController;
    public final Function1 onNavigate;

    public HomeNavigationCoroutine(
            Context context,
            NavHostController navController,
            Function1 onNavigate,
            Continuation completion
    ) {
        // The arity of 2 matches the two arguments that invoke receives.
        super(2, completion);
        this.context = context;
        this.navController = navController;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Continuation create(
            Object value,
            Continuation<?> completion
    ) {
        // The value argument is ignored, since the body needs nothing beyond the captured fields.
        return new HomeNavigationCoroutine(context, navController, onNavigate, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HomeNavigationCoroutine coroutine = (HomeNavigationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body finishes without suspending, so its return value is not needed and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in as the resume value is rethrown here, before openApp or any
        // navigation runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // openApp runs first, before the guard is built and the route is sent.
        ScreenPaddingKt.openApp(context);
        RouteNavigationLambda guard = RouteNavigationLambdaKt.createRouteGuard(navController, onNavigate);
        HomeRoute instance = HomeRoute.instance;
        // Navigation goes through the guard from createRouteGuard rather than straight to
        // navController; HomeRoute.instance is not used.
        guard.invoke("home");
        return Unit.INSTANCE;
    }
}
