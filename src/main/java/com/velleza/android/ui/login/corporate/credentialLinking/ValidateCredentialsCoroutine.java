/*
 * Checks a user string and a code string captured at launch. When either is missing, it puts a
 * CorporateCredentialLinkingViewModel into an error state with a fixed message. create copies the
 * three captured values into a new instance, and invoke builds it and runs invokeSuspend in the
 * same call. No suspension point exists, so the check finishes within that call and returns Unit.
 */
package com.velleza.android.ui.login.corporate.credentialLinking;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.velleza.android.util.LoadState;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

public final class ValidateCredentialsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $user;
    public final String $otp;
    /**
     * View model whose status and errorMessage holders receive the error.
     */
    public final CorporateCredentialLinkingViewModel this$0;

    public ValidateCredentialsCoroutine(String str, String str2, CorporateCredentialLinkingViewModel corporateCredentialLinkingViewModel, Continuation continuation) {
        super(2, continuation);
        this.$user = str;
        this.$otp = str2;
        this.this$0 = corporateCredentialLinkingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateCredentialsCoroutine(this.$user, this.$otp, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        ValidateCredentialsCoroutine validateCredentialsCoroutine = (ValidateCredentialsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validateCredentialsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before either string is checked.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = this.$user;
        String str2 = this.$otp;
        // The error is set when either $user or $otp is null or is blank. If both are
        // non-null and not blank, nothing is written.
        if (str == null || StringsKt.isBlank(str) || str2 == null || StringsKt.isBlank(str2)) {
            CorporateCredentialLinkingViewModel viewModel = this.this$0;
            // Status becomes Error before the message is set, and both writes land on the same
            // view model.
            viewModel.getStatus().setValue(LoadState.Error);
            viewModel.getErrorMessage().setValue("Invalid user or service");
        }
        return Unit.INSTANCE;
    }
}
