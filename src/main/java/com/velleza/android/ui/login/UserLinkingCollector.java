/*
 * Flow collector that forwards each emitted value to the captured UserLinkingViewModel, choosing
 * the handler by kind. emit returns Unit right after the handler call and never suspends, so the
 * upstream flow continues as soon as the handler returns.
 */
package com.velleza.android.ui.login;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import com.velleza.android.ui.login.newpassword.NewPasswordConstants;

public final class UserLinkingCollector implements FlowCollector {
    /**
     * 0 routes values as NewPasswordConstants to onNewPasswordEvent; any other value routes them
     * as LinkingFailure to onEvent.
     */
    public final int kind;
    public final CoroutineScope $scope;
    public final UserLinkingViewModel $viewModel;

    public UserLinkingCollector(CoroutineScope scope, UserLinkingViewModel userLinkingViewModel, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$viewModel = userLinkingViewModel;
    }

    // Forwards each emitted event to the view model handler matching kind
    @Override
    public final Object emit(Object obj, Continuation $completion) {
        switch (kind) {
            case 0:
                {
                    // A value of another type throws ClassCastException here, and the exception
                    // propagates out of emit.
                    NewPasswordConstants event = (NewPasswordConstants) obj;
                    this.$viewModel.onNewPasswordEvent(event);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LinkingFailure event = (LinkingFailure) obj;
                    this.$viewModel.onEvent(event);
                    return Unit.INSTANCE;
                }
        }
    }
}
