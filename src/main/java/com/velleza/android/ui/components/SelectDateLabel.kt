/*
 * Provides a plain prompt to select a date, drawn in the theme's onSurface colour inside a row
 * slot.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Uses body1 unchanged, unlike the bold please-select prompt.
 */
internal val SelectDateLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.select_date), color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body1
    )
}
