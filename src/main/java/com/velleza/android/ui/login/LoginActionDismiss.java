/*
 * Stateless LoginAction held as one static INSTANCE created at class load.
 */
package com.velleza.android.ui.login;

public final class LoginActionDismiss implements LoginAction {

    public static final LoginActionDismiss INSTANCE = new LoginActionDismiss();
}
