package com.velleza.android.ui.login;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

public abstract class LoginState {
    public static final ForgotPasswordInput state;

    static {
        // One ForgotPasswordInput is built at class load and shared by every reader; both fields
        // use the structural-equality policy.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        MutableState email = SnapshotStateKt.mutableStateOf("", policy);
        MutableState emiratesId = SnapshotStateKt.mutableStateOf("", policy);
        ForgotPasswordInput input = new ForgotPasswordInput();
        input.email = email;
        input.emiratesId = emiratesId;
        state = input;
    }
}
