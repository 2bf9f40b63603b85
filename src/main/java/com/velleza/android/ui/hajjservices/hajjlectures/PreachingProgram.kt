/*
 * Holds one preaching program: its Arabic and English title and time, its location, and content
 * entries of any type that are shown as text.
 */
package com.velleza.android.ui.hajjservices.hajjlectures

internal data class PreachingProgram(
    val title: String,
    val titleEn: String,
    val time: String,
    val timeEn: String,
    val location: String,
    val content: List<Any>,
)
