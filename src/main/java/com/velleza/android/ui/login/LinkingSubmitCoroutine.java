/*
 * Coroutine body that re-submits the current form values as events, then links the user only if
 * validation passes. It reads email and emiratesId from the captured view model and feeds them
 * back through onEvent, wrapped as EmailInputState and PasswordInputState. It then consults
 * passwordErrors. linkUser receives true and the captured onLinked callback. The body does not
 * suspend.
 */
package com.velleza.android.ui.login;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LinkingSubmitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserLinkingViewModel $viewModel;
    public final Function0<Unit> $onLinked;

    public LinkingSubmitCoroutine(UserLinkingViewModel userLinkingViewModel, Function0<Unit> function0, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = userLinkingViewModel;
        this.$onLinked = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LinkingSubmitCoroutine(this.$viewModel, this.$onLinked, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LinkingSubmitCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Validates the current email and password and links the user only when the form is valid
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        UserLinkingViewModel viewModel = this.$viewModel;
        // The value is cast to String, so the view model state must hold a String here.
        String email = (String) viewModel.email.getValue();
        viewModel.onEvent(new EmailInputState(email));
        // The password event is built from the emiratesId state, not from a separate password
        // field.
        String password = (String) viewModel.emiratesId.getValue();
        viewModel.onEvent(new PasswordInputState(password));
        // This is read after both events, so the check sees whatever they updated; if the form is
        // invalid, the coroutine ends without calling linkUser or onLinked.
        boolean valid = viewModel.passwordErrors.isValid();
        if (!valid) {
            return Unit.INSTANCE;
        }
        viewModel.linkUser(true, this.$onLinked);
        return Unit.INSTANCE;
    }
}
