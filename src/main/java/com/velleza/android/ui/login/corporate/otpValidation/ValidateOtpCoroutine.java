package com.velleza.android.ui.login.corporate.otpValidation;

import Q7.E_2;

import X7.j_2;

import android.support.v4.media.session.h_2;

import f8.p_2;

import kotlinx.coroutines.CoroutineScope;

import q8.g_2;

/**
 * Checks the captured user and OTP and reports through the view model's showError, not through its
 * state fields directly.
 */
public final class ValidateOtpCoroutine extends j_2 implements p_2 {
    public final String $user;
    public final String $otp;
    public final CorporateEnterOtpViewModel this$0;

    public ValidateOtpCoroutine(String str, String str2, CorporateEnterOtpViewModel corporateEnterOtpViewModel, V7.e_2 continuation) {
        super(2, continuation);
        this.$user = str;
        this.$otp = str2;
        this.this$0 = corporateEnterOtpViewModel;
    }

    @Override
    public final V7.e_2 create(Object obj, V7.e_2 continuation) {
        return new ValidateOtpCoroutine(this.$user, this.$otp, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValidateOtpCoroutine validateOtpCoroutine = (ValidateOtpCoroutine) create((CoroutineScope) obj, (V7.e_2) obj2);
        E_2 unit = E_2.a;
        validateOtpCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W7.a_2 coroutineSingletons = W7.a_2.COROUTINE_SUSPENDED;
        h_2.F(obj);
        String str = this.$user;
        // showError runs only when both $user and $otp are null or pass g_2.i0. Any other input
        // returns Unit with no effect.
        if (str == null || g_2.i0(str)) {
            String str2 = this.$otp;
            if (str2 == null || g_2.i0(str2)) {
                this.this$0.showError("Invalid user or service");
            }
        }
        return E_2.a;
    }
}
