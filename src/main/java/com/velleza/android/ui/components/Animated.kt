/*
 * Shows or hides the caller's content with a vertical slide, reading both visibility and slide
 * offset through lambdas the caller supplies.
 */
package com.velleza.android.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Animated(
    visible: () -> Boolean = {false},
    offsetY: () -> Int = { 0 },
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible(),
        modifier = modifier,
        // Both directions slide by the offset supplied by the caller
        enter = slideInVertically { offsetY() },
        exit = slideOutVertically { offsetY() },
    ) {
        content()
    }
}
