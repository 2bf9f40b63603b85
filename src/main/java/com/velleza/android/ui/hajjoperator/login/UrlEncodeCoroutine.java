/*
 * Percent-encodes a captured string in a coroutine body using URLEncoder with UTF-8 and returns
 * the encoded text as the coroutine's result. create makes a copy bound to a new continuation, and
 * invoke runs that copy straight away. The body never suspends, so the encoded string comes back
 * in one step.
 */
package com.velleza.android.ui.hajjoperator.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.net.URLEncoder;

public final class UrlEncodeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;

    public UrlEncodeCoroutine(String str, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$text = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new UrlEncodeCoroutine(this.$text, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UrlEncodeCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object text;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // URLEncoder uses form encoding, so a space becomes a plus sign and "a&b" becomes
            // "a%26b"; non-ASCII characters turn into their UTF-8 bytes, each written as a percent
            // escape.
            text = URLEncoder.encode(this.$text, "utf-8");
            return text;
        } catch (Throwable throwable) {
            // Any Throwable, including the checked UnsupportedEncodingException that encode
            // declares, is thrown again unchanged, so invokeSuspend needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
