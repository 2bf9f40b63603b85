package com.velleza.android.ui.qurancenter;

import android.support.v4.media.session.h_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the registration type on the view model's form state, and the text as well when one is
 * given.
 */
public final class SetStateSuspendLambda extends X7.j_2 implements f8.p_2 {
    public final RegistrationType value;
    public final QuranRegistrationViewModel viewModel;
    public final String text;

    public SetStateSuspendLambda(QuranRegistrationViewModel viewModel, RegistrationType value,
            String text, V7.e_2 $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.value = value;
        this.text = text;
    }

    @Override
    public final V7.e_2 create(Object value, V7.e_2 $completion) {
        // The value argument is ignored; each copy reuses the three captured fields.
        return new SetStateSuspendLambda(this.viewModel, this.value, this.text, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body synchronously on a fresh copy and always returns unit.
        SetStateSuspendLambda lambda = (SetStateSuspendLambda) this.create((CoroutineScope) scope, (V7.e_2) completion);
        Q7.E_2 unit = Q7.E_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        W7.a_2 suspended = W7.a_2.COROUTINE_SUSPENDED;
        h_2.F($result);
        QuranRegistrationInput state = this.viewModel.formState;
        // The registration type is always overwritten, even with null.
        state.registrationType.setValue(this.value);
        // A null text leaves the current text unchanged.
        if (this.text != null) {
            state.text.setValue(this.text);
        }

        return Q7.E_2.a;
    }
}
