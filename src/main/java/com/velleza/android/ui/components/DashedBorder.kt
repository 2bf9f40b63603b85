package com.velleza.android.ui.components

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind

/**
 * composed lets remember keep a separate drawer for each element using this modifier.
 */
internal fun Modifier.dashedBorder(
    brush: A.g_2,
    shape: c0.c0_2,
    strokeWidth: Float,
    dashLength: Float,
    gapLength: Float,
) = composed {
    // The draw callback is rebuilt only when one of the border parameters changes
    val onDraw = remember(brush, strokeWidth, dashLength, gapLength, shape) {
        DashedBorderDrawer(brush, strokeWidth, dashLength, gapLength, shape)
    }
    // then keeps the earlier modifiers in the chain, and drawBehind paints the border under the
    // content.
    this.then(Modifier.drawBehind(onDraw))
}
