/*
 * Event carrying the new confirm-password text, sent whenever that field is edited.
 */
package com.velleza.android.ui.login.newpassword

class ConfirmPasswordChanged(val value: String) : NewPasswordConstants()
