package com.velleza.android.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velleza.android.util.ConnectivityState
import com.velleza.android.util.connectivityState

/**
 * Shows [content] while the device is online; offline it shows [offlineText], or the offline label
 * when that is null. Content composed again after a reconnection reloads what it needs.
 */
@Composable
fun OnlineComponent(
    offlineText: String? = null,
    content: @Composable () -> Unit,
) {
    val networkStatus by connectivityState()
    val isConnected = networkStatus === ConnectivityState.Available
    if (isConnected) {
        content()
    } else {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (offlineText != null) {
                androidx.compose.material.Text(offlineText)
            } else {
                OfflineLabel()
            }
        }
    }
}
