package com.velleza.android.ui.hajjoperator.login;

import Q7.E_2;

import f8.p_2;

import java.net.URLEncoder;

public final class UrlEncodeCoroutine extends X7.j_2 implements p_2 {
    public final String $text;

    public UrlEncodeCoroutine(String str, V7.e_2 completion) {
        super(2, completion);
        this.$text = str;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 completion) {
        return new UrlEncodeCoroutine(this.$text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UrlEncodeCoroutine) create(scope, (V7.e_2) continuation)).invokeSuspend(E_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object text;
            W7.a_2 coroutineSuspended = W7.a_2.COROUTINE_SUSPENDED;
            android.support.v4.media.session.h_2.F(obj);
            // Spaces become '+' and reserved characters are percent-escaped, so "a b&c" gives
            // "a+b%26c".
            text = URLEncoder.encode(this.$text, "utf-8");
            return text;
        } catch (Throwable throwable) {
            // Any throwable, including the checked encoding exception, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
