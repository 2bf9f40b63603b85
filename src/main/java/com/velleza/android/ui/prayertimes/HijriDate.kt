/*
 * Holds a Hijri date as three display strings. Two instances are equal, and hash alike, exactly
 * when day, month and year all match. toString joins the three with single spaces, and
 * destructuring yields only the day and the month.
 */
package com.velleza.android.ui.prayertimes

class HijriDate(
    val day: String,
    val month: String,
    val year: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HijriDate) return false

        if (day != other.day) return false
        if (month != other.month) return false
        if (year != other.year) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        return result
    }

    operator fun component1() = day

    operator fun component2() = month

    override fun toString(): String {
        return "$day $month $year"
    }
}
