package com.velleza.android.ui.hajj

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velleza.android.R

/**
 * Content of the place-name dialog's cancel button: its label.
 */
internal val CancelPlaceNameLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.cancel))
}
