/*
 * Checks a user string and a code string captured at launch and marks a
 * CorporateOtpLinkingViewModel as failed when either is missing. create copies the captured values
 * into a new instance, and invoke builds it and runs invokeSuspend at once. There is no suspension
 * point, so the whole check happens within that call and returns Unit.
 */
package com.velleza.android.ui.login.corporate.otpLinking;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.velleza.android.util.LoadState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

public final class ValidateOtpLinkingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $user;
    public final String $otp;
    /**
     * View model whose loadState and errorMessage holders receive the error.
     */
    public final CorporateOtpLinkingViewModel this$0;

    public ValidateOtpLinkingCoroutine(String str, String str2, CorporateOtpLinkingViewModel corporateOtpLinkingViewModel, Continuation continuation) {
        super(2, continuation);
        this.$user = str;
        this.$otp = str2;
        this.this$0 = corporateOtpLinkingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateOtpLinkingCoroutine(this.$user, this.$otp, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        ValidateOtpLinkingCoroutine validateOtpLinkingCoroutine = (ValidateOtpLinkingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validateOtpLinkingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before the strings are checked.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.$user;
        String str2 = this.$otp;
        // The error is set when either $user or $otp is null or is blank.
        if (str == null || StringsKt.isBlank(str) || str2 == null || StringsKt.isBlank(str2)) {
            CorporateOtpLinkingViewModel viewModel = this.this$0;
            // loadState is set to Error before the message, on the same view model.
            viewModel.getLoadState().setValue(LoadState.Error);
            viewModel.getErrorMessage().setValue("Invalid user or service");
        }
        return Unit.INSTANCE;
    }
}
