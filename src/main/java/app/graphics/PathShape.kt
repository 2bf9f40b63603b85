package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * A path that can be built, combined and transformed; AndroidPath implements it on an Android
 * Path.
 */
interface PathShape {
    fun addArc(rect: Rect, startAngle: Float)

    fun close()

    fun getBounds(): Rect

    fun lineTo(x: Float, y: Float)

    fun moveTo(x: Float, y: Float)

    fun combine(shape1: PathShape, shape2: PathShape, operation: Int): Boolean

    fun reset()

    fun setFillRule(value: Int)

    fun transformBy(offset: Offset)
}
