/*
 * Carries a raw password input string as a CredentialLinkingConstants subtype.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

class PasswordInput(val input: String) : CredentialLinkingConstants()
