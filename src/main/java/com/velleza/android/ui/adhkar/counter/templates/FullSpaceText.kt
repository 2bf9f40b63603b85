/*
 * Shows the given string as bold 90 sp text in the theme's onSurface colour, aligned to the end
 * edge of the layout direction; unlike the other templates, it needs no RowScope.
 */
package com.velleza.android.ui.adhkar.counter.templates

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal class FullSpaceText {
    @Composable
    operator fun invoke(it: String) {
        Text(
            it,
            color = MaterialTheme.colors.onSurface,
            fontSize = 90.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End
        )
    }

    companion object {
        /**
         * Stateless, so one shared object serves every caller.
         */
        val instance = FullSpaceText()
    }
}
