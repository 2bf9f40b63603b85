package com.velleza.android.ui.login;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.o0_2;

public abstract class LoginState {
    public static final ForgotPasswordInput state;

    static {
        // One ForgotPasswordInput is built at class load and shared by every reader; both fields
        // use policy Y_2.D.
        Y_2 policy = Y_2.D;
        o0_2 email = SnapshotStateKt.d("", policy);
        o0_2 emiratesId = SnapshotStateKt.d("", policy);
        ForgotPasswordInput input = new ForgotPasswordInput();
        input.email = email;
        input.emiratesId = emiratesId;
        state = input;
    }
}
