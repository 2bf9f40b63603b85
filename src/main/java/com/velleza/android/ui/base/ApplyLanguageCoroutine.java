/*
 * Coroutine body that reads the current MainScreenState from a Compose State and applies its
 * language to a Context through AppLinks.applyLanguage, finishing without ever suspending. create
 * copies the captured context and state into a new instance bound to the given continuation.
 * invoke builds such a copy and runs its body at once.
 */
package com.velleza.android.ui.base;

import android.content.Context;

import androidx.compose.runtime.State;

import com.velleza.android.util.Language;

import kotlinx.coroutines.CoroutineScope;

import locale.AppLinks;

public final class ApplyLanguageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final State $state$delegate;

    public ApplyLanguageCoroutine(Context context, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$state$delegate = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplyLanguageCoroutine(this.$context, this.$state$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        // The result of invokeSuspend is dropped and Unit is returned instead, which agrees with
        // the body because it never returns COROUTINE_SUSPENDED.
        ApplyLanguageCoroutine applyLanguageCoroutine = (ApplyLanguageCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuationObj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        applyLanguageCoroutine.invokeSuspend(unit);
        return unit;
    }

    /** Applies the language of the current screen state to the context. */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the lambda is built, so the language
        // applied is the newest one.
        Language lang = ((MainScreenState) this.$state$delegate.getValue()).getLang();
        AppLinks.applyLanguage(this.$context, lang);
        return kotlin.Unit.INSTANCE;
    }
}
