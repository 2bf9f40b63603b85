package com.velleza.android.ui.hajj

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable

/**
 * Content of a saved place's open-in-maps button: the location icon.
 */
internal val NavigateToPlaceIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.LocationOn, contentDescription = "Navigate")
}
