package com.velleza.android.ui.components

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.Shape

/**
 * A right triangle with its right angle at the top-left corner; the bottom bar's selection marker
 * rotates it to point at the selected item.
 */
val triangleColor: Shape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(0f, size.height)
    close()
}
