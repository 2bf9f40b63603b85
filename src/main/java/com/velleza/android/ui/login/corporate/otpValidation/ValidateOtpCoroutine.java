/*
 * Checks a user string and a code string captured at launch and hands a fixed message to the
 * CorporateEnterOtpViewModel's showError when either is missing. create copies the captured values
 * into a new instance, and invoke builds it and runs invokeSuspend at once. The body never
 * suspends, so it ends within that call.
 */
package com.velleza.android.ui.login.corporate.otpValidation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

public final class ValidateOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $user;
    public final String $otp;
    /**
     * View model whose showError method receives the message.
     */
    public final CorporateEnterOtpViewModel this$0;

    public ValidateOtpCoroutine(String str, String str2, CorporateEnterOtpViewModel corporateEnterOtpViewModel, Continuation continuation) {
        super(2, continuation);
        this.$user = str;
        this.$otp = str2;
        this.this$0 = corporateEnterOtpViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateOtpCoroutine(this.$user, this.$otp, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        ValidateOtpCoroutine validateOtpCoroutine = (ValidateOtpCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validateOtpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before the strings are checked.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.$user;
        String str2 = this.$otp;
        // showError runs when either $user or $otp is null or is blank. Any other input
        // returns Unit with no effect.
        if (str == null || StringsKt.isBlank(str) || str2 == null || StringsKt.isBlank(str2)) {
            // The fixed message goes through showError instead of direct holder writes, so this
            // view model decides how the error state is applied.
            this.this$0.showError("Invalid user or service");
        }
        return Unit.INSTANCE;
    }
}
