/*
 * Stateless text helpers: number formatting with English grouping, splitting a title into two
 * halves by words, and lenient date parsing that returns null instead of throwing.
 */
package com.velleza.android.util

import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

object TextFormatUtils {
    /**
     * Null gives an empty string and non-numeric text gives "0". English grouping and the default
     * three fraction digits turn "1234567.891" into "1,234,567.891".
     */
    fun formatNumber(input: String?): String {
        if (input == null) return ""
        val numFormat = NumberFormat.getInstance(Locale("en"))


        return numFormat.format(input.toDoubleOrNull() ?: 0.0)

    }

    /**
     * Splits on single spaces, with any odd word going to the second half: "a b c" gives ("a", "b
     * c"), and a single word gives ("", word).
     */
    fun splitTitleInHalf(title: String): Pair<String, String> {
        val words = title.split(" ")
        val middleIndex = words.size / 2
        val firstHalf = words.take(middleIndex).joinToString(" ")
        val secondHalf = words.drop(middleIndex).joinToString(" ")
        return Pair(firstHalf, secondHalf)
    }

    /**
     * A null or blank input gives null, and a null format falls back to dd/MM/yyyy. A bad pattern
     * or unparseable text also gives null, because ofPattern runs inside the try.
     */
    fun parseDateOrNull(input: String?, format: String?): LocalDate? {
        if (input.isNullOrBlank()) return null
        return try {
            LocalDate.parse(
                input, DateTimeFormatter.ofPattern(
                    format ?: "dd/MM/yyyy"
                )
            )
        } catch (_: Exception) {
            null
        }
    }
}
