/*
 * Composable that fills all available space with a Box that has no content.
 */
package com.velleza.android.ui.waqf

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun WaqfAwarenessScreen(onRouteClick: (Int) -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
    }
}
