/*
 * Holds a non-null message as an AlertState; two instances are equal when their messages match,
 * and the hash and string form come from that message.
 */
package com.velleza.android.util

class SuccessMessage(val message: String) : AlertState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessMessage) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Success(message=$message)"
    }
}
