/*
 * Declares a composable whose only parameter is a route callback typed as Any.
 */
package com.velleza.android.ui.waqfrent

import androidx.compose.runtime.Composable

@Composable
fun WaqfRentScreen(onRouteClick: (Any) -> Unit) {}
