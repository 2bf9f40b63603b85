package com.velleza.android.ui.hajj

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable

/**
 * Icon of the delete confirmation dialog: the delete icon, with no description.
 */
internal val DeletePlaceDialogIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
}
