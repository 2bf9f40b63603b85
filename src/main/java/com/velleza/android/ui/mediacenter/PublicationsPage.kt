/*
 * Declares a publications page composable that takes a route callback and draws nothing.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.runtime.Composable

@Composable
fun PublicationsPage(
    onRouteClick: (String) -> Unit
){
}
