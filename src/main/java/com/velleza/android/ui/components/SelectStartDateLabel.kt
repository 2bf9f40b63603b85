/*
 * Provides a prompt to select a start date, in the onSurface colour and body1 style, as row
 * content.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * The RowScope receiver limits it to Row-like slots, and the text is read from resources on each
 * composition.
 */
internal val SelectStartDateLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.select_start_date),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body1
    )
}
