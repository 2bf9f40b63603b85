/*
 * Suspend lambda that form-URL-encodes the redirect URL from a successful payment-initiation
 * response. create binds a new instance to the same response for each run, and invoke does that
 * and then runs the body with Unit.
 */
package com.velleza.android.ui.studentportal.feelist;

import kotlin.Unit;

import com.velleza.android.data.entities.PaymentService;

import kotlin.jvm.functions.Function2;

import java.net.URLEncoder;

import kotlinx.coroutines.CoroutineScope;

public final class RedirectUrlEncoder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final network.ApiResult.Success $responseHolder;

    public RedirectUrlEncoder(network.ApiResult.Success success, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$responseHolder = success;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RedirectUrlEncoder(this.$responseHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RedirectUrlEncoder) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine is resumed with a failure, that exception is rethrown here before
            // any encoding.
            kotlin.ResultKt.throwOnFailure(obj);
            return URLEncoder.encode(((PaymentService.InitiatePaymentResponse) this.$responseHolder.data).getRedirectUrl(), "utf-8");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from URLEncoder without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no runtime check happens and the original
        // throwable is thrown unchanged.
        throw (T) thrown;
    }
}
