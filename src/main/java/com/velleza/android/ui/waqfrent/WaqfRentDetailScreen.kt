/*
 * Declares a composable that takes an optional title, a route callback and a no-op factory by
 * default, and gets its WaqfRentViewModel from Hilt unless the caller passes one.
 */
package com.velleza.android.ui.waqfrent

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun WaqfRentDetailScreen(
    title: String? = null,
    onRouteClick: (Any) -> Unit,
    factory: () -> Unit = {},
    model: WaqfRentViewModel = hiltViewModel()
) {}
