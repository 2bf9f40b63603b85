/*
 * Checks TextFormatUtils on sample values: formatNumber groups thousands with commas and rounds to
 * three fraction digits, gives "0" for text that is not a number and "" for null; parseDateOrNull
 * reads day/month/year when no pattern is given, and returns null for other layouts and for blank
 * text.
 */
package com.velleza.android.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextFormatUtilsTest {
    @Test
    fun formatsNumbersWithEnglishGroupingAndFallsBackToZero() {
        assertEquals("1,234.568", TextFormatUtils.formatNumber("1234.5678"))
        assertEquals("0", TextFormatUtils.formatNumber("abc"))
        assertEquals("", TextFormatUtils.formatNumber(null))
    }

    @Test
    fun parsesDatesWithTheDefaultPatternAndRejectsBadInput() {
        assertEquals(java.time.LocalDate.of(2024, 3, 9), TextFormatUtils.parseDateOrNull("09/03/2024", null))
        assertNull(TextFormatUtils.parseDateOrNull("2024-03-09", null))
        assertNull(TextFormatUtils.parseDateOrNull(" ", "yyyy"))
    }
}
