/*
 * Holds one FAQ question and its answer, tagged with its sector.
 */
package com.velleza.android.ui.contact

data class FaqEntry(
    val sector: String,
    val question: String,
    val answer: String
)
