package com.velleza.android.ui.hajj.campaign.detail

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable

/**
 * Content of the info button on a room row and on an amenity row: the info icon, with no
 * description.
 */
internal val RoomAmenityInfoIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Info, contentDescription = null)
}
