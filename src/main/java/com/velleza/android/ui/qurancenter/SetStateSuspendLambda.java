/*
 * Coroutine body that writes a registration type, and optionally a beneficiary Emirates id, into
 * the view model's form state. create copies the three captured values into a fresh instance for
 * the given continuation, and invoke runs that copy's invokeSuspend at once. The body never
 * suspends, so Unit comes back directly.
 */
package com.velleza.android.ui.qurancenter;

import kotlinx.coroutines.CoroutineScope;

public final class SetStateSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RegistrationType value;
    public final QuranRegistrationViewModel viewModel;
    public final String text;

    public SetStateSuspendLambda(QuranRegistrationViewModel viewModel, RegistrationType value,
            String text, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
        this.value = value;
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        return new SetStateSuspendLambda(this.viewModel, this.value, this.text, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetStateSuspendLambda lambda = (SetStateSuspendLambda) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any state is written.
        kotlin.ResultKt.throwOnFailure($result);
        QuranRegistrationInput state = this.viewModel.getFormState();
        state.getRegistrationType().setValue(this.value);
        // Only a null text leaves the stored Emirates id as it was; an empty string still
        // overwrites it.
        if (this.text != null) {
            state.getBeneficiaryEmiratesId().setValue(this.text);
        }

        return kotlin.Unit.INSTANCE;
    }
}
