/*
 * Declares an abstract class with no members, state or behaviour.
 */
package com.velleza.android.ui.login.corporate.credentialLinking;

public abstract class CredentialLinkingConstants {
}
