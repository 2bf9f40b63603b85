/*
 * Shows a country's name in a dropdown row, using countryName for Arabic and countryNameEn for
 * every other language, so any language added later falls back to countryNameEn.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velleza.android.data.entities.Country
import com.velleza.android.util.Language

internal class NationalityDropdownItem(
    private val language: Language,
    private val country: Country
) {

    @Composable
    fun RowScope.Content() {
        Text(
            when (language) {
                Language.Arabic -> country.countryName
                else -> country.countryNameEn
            }
        )
    }
}
