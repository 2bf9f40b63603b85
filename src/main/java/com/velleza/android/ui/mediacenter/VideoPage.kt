/*
 * Declares a composable page that receives a route-click callback taking a string.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.runtime.Composable

@Composable
fun VideoPage(
    onRouteClick: (String) -> Unit
) {
}
