/*
 * Login UI event carrying new email text; blank text sets an email error.
 */
package com.velleza.android.ui.hajjoperator.login

class EmailChanged(val value: String) : LoginUiEvent()
