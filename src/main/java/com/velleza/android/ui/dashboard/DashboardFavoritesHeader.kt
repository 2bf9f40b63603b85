/*
 * Draws the "My Favorites" section title as a lazy item, in bold at the theme's title size. It
 * uses the same 16 dp side padding as the applied-services header, so both titles line up.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.theme.LocalAppTypography

internal object DashboardFavoritesHeader {
    val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            Modifier.padding(
                horizontal = 16.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The colour, size and weight are the same as the applied-services title, which keeps
            // the two headers alike.
            Text(
                "My Favorites",
                color = MaterialTheme.colors.onSurface,
                fontSize = LocalAppTypography.current.titleTextSize,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
        }
    }
}
