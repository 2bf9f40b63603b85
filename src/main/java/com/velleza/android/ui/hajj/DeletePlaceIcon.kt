package com.velleza.android.ui.hajj

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable

/**
 * Content of a saved place's delete button: the delete icon.
 */
internal val DeletePlaceIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Delete, contentDescription = "Delete")
}
