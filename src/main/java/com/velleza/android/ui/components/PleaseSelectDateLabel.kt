/*
 * Provides a bold prompt asking the user to pick a date, for use inside a row slot.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Bold weight is added by copying body1, so size and the other body1 settings still follow the
 * theme typography.
 */
internal val PleaseSelectDateLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.please_select_a_date),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
    )
}
