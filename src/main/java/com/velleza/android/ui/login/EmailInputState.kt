/*
 * Carries the entered email text as a LinkingFailure subtype.
 */
package com.velleza.android.ui.login

class EmailInputState(val input: String) : LinkingFailure()
