/*
 * Composables for the awareness detail content. Virtue and Goals both render Mission, which shows
 * a fixed English mission sentence with 24dp padding, and WaqfAwarenessDetailScreen emits nothing.
 */
package com.velleza.android.ui.waqf

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WaqfAwarenessDetailScreen(
    selectedIndex: Int? = null,
    onRouteClick: (Int) -> Unit,
    onAction: () -> Unit = {}
) {
}

@Composable
fun Virtue() {
    Mission()
}

@Composable
fun Mission() {
    val mission = "To engage the community in continuing charity of printing the holy Quran and translating its meanings."
    Text(text = mission, modifier = Modifier.padding(24.dp))
}

@Composable
fun Goals() {
    Mission()
}
