/*
 * Empty base type for login screen events.
 */
package com.velleza.android.ui.hajjoperator.login;

public abstract class LoginUiEvent {
}
