/*
 * Carries the entered password text as a LinkingFailure subtype.
 */
package com.velleza.android.ui.login

class PasswordInputState(val input: String) : LinkingFailure()
