package com.velleza.android.ui.base;

import android.content.Context;

import androidx.compose.runtime.t1_2;

import com.velleza.android.util.Language;

import kotlinx.coroutines.CoroutineScope;

import locale.AppLinks;

public final class ContextUtilCoroutine extends X7.j_2 implements f8.p_2 {
    public final Context $context;
    public final t1_2 $state$delegate;

    /**
     * Keeps the state holder rather than its value, so the language is read when the coroutine
     * runs, not when it is created.
     */
    public ContextUtilCoroutine(Context context, t1_2 state, V7.e_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$state$delegate = state;
    }

    /**
     * A new instance per start, sharing the captured context and state holder.
     */
    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new ContextUtilCoroutine(this.$context, this.$state$delegate, continuation);
    }

    /**
     * Runs to completion in one invokeSuspend call; nothing here suspends.
     */
    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        ContextUtilCoroutine contextUtilCoroutine = (ContextUtilCoroutine) create((CoroutineScope) obj, (V7.e_2) continuationObj);
        Q7.E_2 unit = Q7.E_2.a;
        contextUtilCoroutine.invokeSuspend(unit);
        return unit;
    }

    /** Applies the language of the current screen state to the context. */
    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 suspended = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        Language lang = ((MainScreenState) this.$state$delegate.getValue()).lang;
        AppLinks.applyLanguage(this.$context, lang);
        return Q7.E_2.a;
    }
}
