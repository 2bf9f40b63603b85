/*
 * Shows a string as a single Text in the theme's primary color at the body size from
 * LocalFontSizes, so callers supply only the text.
 */
package com.velleza.android.ui.home

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velleza.android.ui.theme.LocalFontSizes

internal object ClockViewAnimatedText {
    @Composable
    fun invoke(it: String) {
        Text(
            text = it,
            color = MaterialTheme.colors.primary,
            fontSize = LocalFontSizes.current.body
        )
    }
}
