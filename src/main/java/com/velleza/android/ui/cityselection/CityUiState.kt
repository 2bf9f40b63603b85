/*
 * Holds the selected emirate and city IDs with their display names.
 */
package com.velleza.android.ui.cityselection

data class CityUiState(
    val emirateId: Long,
    val cityId: Long,
    val emirateName: String,
    val cityName: String,
)
