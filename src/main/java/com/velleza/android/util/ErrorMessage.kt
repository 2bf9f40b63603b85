/*
 * Wraps a nullable error message as a DataResult whose equality, hash and string form depend only
 * on that message, with a null message hashing to 0.
 */
package com.velleza.android.util

class ErrorMessage(val message: String?) : DataResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorMessage) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
