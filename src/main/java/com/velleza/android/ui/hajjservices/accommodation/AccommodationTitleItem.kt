/*
 * Supplies a shared composable lambda for a lazy list row. The row shows the localized
 * accommodations heading, centred across the full width with 16dp padding on every side, using the
 * title font size from the current app typography. Because item is a var, assigning it changes
 * what each later list build draws.
 */
package com.velleza.android.ui.hajjservices.accommodation

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAppTypography

internal object AccommodationTitleItem {
    // Title of the accommodation list
    var item: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.accommodations),
            textAlign = TextAlign.Center,
            fontSize = LocalAppTypography.current.titleFontSize,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    16.dp
                )
        )
    }
}
