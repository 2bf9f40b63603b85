/*
 * Wraps any value as a DataResult whose equality, hash and string form depend only on that value,
 * with a null value hashing to 0.
 */
package com.velleza.android.util

class SuccessData(val data: Any?) : DataResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessData) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }
}
