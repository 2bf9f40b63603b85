/*
 * Restartable wrapper Compose uses to redraw one of four screens, each taking a string, a
 * one-argument callback and a UserLinkingViewModel. The constructor captures those three values
 * plus the change flags and defaults mask, with kind last. invoke reads kind and routes to
 * ForgotPasswordScreen, UserLinkingFormScreen, UserLinkingPopupScreen or NewPasswordScreen,
 * passing the stored values in the same order. Each branch repeats the Composer cast and Integer
 * unboxing, with identical effect.
 */
package com.velleza.android.ui.login;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.login.newpassword.NewPasswordScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginScreenComposable implements Function2 {
    /**
     * 0 selects ForgotPasswordScreen, 1 UserLinkingFormScreen and 2 UserLinkingPopupScreen; any
     * other value, such as 3 or -1, falls through to NewPasswordScreen.
     */
    public final int kind;
    public final String $value;
    public final Function1 $onResult;
    public final UserLinkingViewModel $viewModel;
    public final int $$changed;
    /**
     * Forwarded untouched as the last argument of whichever screen runs.
     */
    public final int $$default;

    public LoginScreenComposable(String value, Function1 onResult, UserLinkingViewModel viewModel, int changed, int $default, int kind) {
        this.kind = kind;
        this.$value = value;
        this.$onResult = onResult;
        this.$viewModel = viewModel;
        this.$$changed = changed;
        this.$$default = $default;
    }

    // Recomposes the screen selected by kind with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Because bit 0 is ORed in before updateChangedFlags, stored flags of 0 reach
                    // the screen as updateChangedFlags(1).
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ForgotPasswordScreenKt.ForgotPasswordScreen(this.$value, this.$onResult, this.$viewModel, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    UserLinkingFormScreenKt.UserLinkingFormScreen(this.$value, this.$onResult, this.$viewModel, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    UserLinkingPopupScreenKt.UserLinkingPopupScreen(this.$value, this.$onResult, this.$viewModel, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    NewPasswordScreenKt.NewPasswordScreen(this.$value, this.$onResult, this.$viewModel, $composer, changed, this.$$default);
                    return Unit.INSTANCE;
                }
        }
    }
}
