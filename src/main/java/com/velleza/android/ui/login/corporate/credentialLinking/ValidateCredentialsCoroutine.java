package com.velleza.android.ui.login.corporate.credentialLinking;

import Q7.E_2;

import X7.j_2;

import com.velleza.android.util.LoadState;

import f8.p_2;

import kotlinx.coroutines.CoroutineScope;

import q8.g_2;

/**
 * Checks the captured user and OTP. It has no suspension point and returns Unit on every path.
 */
public final class ValidateCredentialsCoroutine extends j_2 implements p_2 {
    public final String $user;
    public final String $otp;
    public final CorporateCredentialLinkingViewModel this$0;

    public ValidateCredentialsCoroutine(String str, String str2, CorporateCredentialLinkingViewModel corporateCredentialLinkingViewModel, V7.e_2 continuation) {
        super(2, continuation);
        this.$user = str;
        this.$otp = str2;
        this.this$0 = corporateCredentialLinkingViewModel;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new ValidateCredentialsCoroutine(this.$user, this.$otp, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValidateCredentialsCoroutine validateCredentialsCoroutine = (ValidateCredentialsCoroutine) create((CoroutineScope) obj, (V7.e_2) obj2);
        E_2 unit = E_2.a;
        validateCredentialsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        android.support.v4.media.session.h_2.F(obj);
        String str = this.$user;
        // The error is set only when both $user and $otp are null or pass g_2.i0. If either one is
        // non-null and fails g_2.i0, nothing is written.
        if (str == null || g_2.i0(str)) {
            String str2 = this.$otp;
            if (str2 == null || g_2.i0(str2)) {
                // Writes go to the view model captured at construction. loadState is set before
                // errorMessage.
                CorporateCredentialLinkingViewModel viewModel = this.this$0;
                viewModel.loadState.setValue(LoadState.Error);
                viewModel.errorMessage.setValue("Invalid user or service");
            }
        }
        return E_2.a;
    }
}
