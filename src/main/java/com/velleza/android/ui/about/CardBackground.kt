/*
 * Paints the current theme's surface colour behind content, cut to the given shape.
 */
package com.velleza.android.ui.about

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape

/** A card's surface-coloured background in [shape]. */
fun Modifier.cardBackground(shape: Shape): Modifier = composed {
    // composed defers this to composition, where MaterialTheme can be read.
    background(MaterialTheme.colors.surface, shape)
}
