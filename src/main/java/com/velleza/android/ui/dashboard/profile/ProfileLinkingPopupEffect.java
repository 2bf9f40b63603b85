package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.velleza.android.ProfileRoute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot effect that sends the user to the linking popup, with the profile as the return target.
 */
public final class ProfileLinkingPopupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> onNavigate;

    public ProfileLinkingPopupEffect(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the callback is carried over; the scope passed in is not kept.
        return new ProfileLinkingPopupEffect(this.onNavigate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileLinkingPopupEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileRoute profileRoute = ProfileRoute.profile;
        // Builds "userlinkingpopup?goto=profile", which differs from the dashboard variant only in
        // the suffix.
        String buildLinkingPopupRoute = "userlinkingpopup?goto=".concat("profile");
        this.onNavigate.invoke(buildLinkingPopupRoute);
        return Unit.INSTANCE;
    }
}
