/*
 * Shows a language's name in its own script as a dropdown row; the when has no else branch, so
 * adding a Language value needs a label here.
 */
package com.velleza.android.ui.components.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velleza.android.util.Language

internal class LanguageDropdownItem(private val language: Language) {
    @Composable
    fun RowScope.Content() {
        Text(
            when (language) {
                Language.English -> "English"
                Language.Arabic -> "العربية"
            }
        )
    }
}
