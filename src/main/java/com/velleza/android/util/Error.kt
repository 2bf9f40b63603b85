/*
 * An AlertState variant holding a message that may be null.
 */
package com.velleza.android.util

data class Error(
    val message: String?
) : AlertState()
