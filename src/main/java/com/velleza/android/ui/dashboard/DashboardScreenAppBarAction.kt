package com.velleza.android.ui.dashboard

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * The dashboard's top-bar action, as DashboardScreen hands it to the host: a button that opens the
 * notifications through [onNavigate].
 */
internal fun dashboardScreenAppBarAction(onNavigate: (String) -> Unit): @Composable () -> Unit = {
    IconButton(
        onClick = { onNavigate("notifications") }
    ) {
    }
}
