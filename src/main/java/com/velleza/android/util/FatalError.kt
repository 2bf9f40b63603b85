/*
 * An AlertState variant, distinct from Error by type, with a nullable message.
 */
package com.velleza.android.util

data class FatalError(
    val message: String?
) : AlertState()
