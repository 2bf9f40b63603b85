/*
 * Carries a raw email input string as a CredentialLinkingConstants subtype.
 */
package com.velleza.android.ui.login.corporate.credentialLinking

class EmailInput(val input: String) : CredentialLinkingConstants()
