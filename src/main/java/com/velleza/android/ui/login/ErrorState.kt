/*
 * A login action that carries an error message and prints as Error(message=...).
 */
package com.velleza.android.ui.login

data class ErrorState(
    val message: String
) : LoginAction {
    override fun toString(): String = "Error(message=$message)"
}
