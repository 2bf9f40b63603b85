/*
 * Takes two arguments and only checks their types by kind. Kinds 0 and 1 expect a String and a
 * LocalDate, kind 2 a String and a LocalTime, and any other kind two Ints; nothing is returned.
 */
package com.velleza.android.ui.components.form

import com.velleza.android.ui.preaching.previewLectures
import java.time.LocalDate
import java.time.LocalTime

class IgnoringLambda(private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // If this cast fails it throws before the second argument is checked.
            0 -> p1 as String
            1 -> p1 as String
            2 -> p1 as String
            else -> p1 as Int
        }
        when (kind) {
            0 -> p2 as LocalDate
            1 -> p2 as LocalDate
            2 -> p2 as LocalTime
            else -> p2 as Int
        }
        when (kind) {
            0, 1, 2 -> Unit
            else -> previewLectures
        }
    }
}
