/*
 * Shows the localized offline text as row content.
 */
package com.velleza.android.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * The RowScope receiver means it can only be placed inside a Row-like slot.
 */
internal val OfflineLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.text_offline))
}
