/*
 * Restartable wrapper Compose uses to redraw ForgotPasswordForm or NewPasswordForm with a captured
 * view model and dismiss callback. It stores no defaults mask, so the targets receive only the
 * view model, the callback, the Composer and the adjusted flags. invoke switches on kind: 0 calls
 * ForgotPasswordScreenKt.ForgotPasswordForm, and any other value calls
 * NewPasswordScreenKt.NewPasswordForm.
 */
package com.velleza.android.ui.login;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.login.newpassword.NewPasswordScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoginFormComposable implements Function2 {
    public final int kind;
    public final UserLinkingViewModel $viewModel;
    public final Function0 $onDismiss;
    public final int $$changed;

    public LoginFormComposable(UserLinkingViewModel viewModel, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$onDismiss = function0;
        this.$$changed = changed;
    }

    // Recomposes the form selected by kind with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Each branch ORs bit 0 into the stored flags before updateChangedFlags; for
                    // example, 4 becomes updateChangedFlags(5).
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ForgotPasswordScreenKt.ForgotPasswordForm(this.$viewModel, this.$onDismiss, $composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    NewPasswordScreenKt.NewPasswordForm(this.$viewModel, this.$onDismiss, $composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
