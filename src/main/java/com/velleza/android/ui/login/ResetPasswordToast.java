/*
 * Coroutine body that shows the message of a captured Sso.ResetPasswordResponse as a long Toast on
 * a captured Context. It runs to completion without suspending. create and invoke copy the two
 * captured values into a fresh instance and start it with Unit.
 */
package com.velleza.android.ui.login;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.velleza.android.data.entities.Sso;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPasswordToast extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final Sso.ResetPasswordResponse $it;

    public ResetPasswordToast(Context context, Sso.ResetPasswordResponse resetPasswordResponse, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$it = resetPasswordResponse;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetPasswordToast(this.$context, this.$it, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResetPasswordToast) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The message is used as returned, with no blank check, so an empty message still produces
        // a toast.
        String message = this.$it.getMessage();
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.$context, message, 1).show();
        return Unit.INSTANCE;
    }
}
