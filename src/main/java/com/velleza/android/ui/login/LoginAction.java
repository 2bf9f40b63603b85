/*
 * Empty marker interface, implemented here by the singleton LoginActionDismiss.
 */
package com.velleza.android.ui.login;

public interface LoginAction {
}
