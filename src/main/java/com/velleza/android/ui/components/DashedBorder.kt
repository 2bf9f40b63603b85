package com.velleza.android.ui.components

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/**
 * composed lets remember keep a separate drawer for each element using this modifier.
 */
internal fun Modifier.dashedBorder(
    brush: Shape,
    shape: SolidColor,
    strokeWidth: Float,
    dashLength: Float,
    gapLength: Float,
) = composed {
    // The draw callback is rebuilt only when one of the border parameters changes
    val onDraw = remember(brush, strokeWidth, dashLength, gapLength, shape) {
        EditUserInfoBlock(brush, strokeWidth, dashLength, gapLength, shape)
    }
    // then keeps the earlier modifiers in the chain, and the cached drawer paints the border over
    // the content.
    this.then(Modifier.drawWithCache { onDraw(this) as DrawResult })
}
