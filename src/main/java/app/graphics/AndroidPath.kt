/*
 * Wraps an Android Path so shared drawing code can build outlines, combine two shapes with a
 * boolean operation, read bounds, set the fill rule and translate the result. Every call forwards
 * to the wrapped path, which this object mutates in place. The nullable matrix and bounds fields
 * are created on first use and then reused as scratch objects, so repeated arcs, bounds queries
 * and translations allocate nothing after the first.
 */
package app.graphics

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * [PathShape] backed by an Android [Path].
 */
class AndroidPath(@JvmField val path: Path) : PathShape {

    /**
     * This is part of the Path transform
     */
    @JvmField
    var matrix: Matrix? = null
    @JvmField
    var bounds: RectF? = null
    @JvmField
    var segments: FloatArray? = null

    /**
     * The rect's edges are copied into the reused bounds object; the arc starts at startAngle and
     * sweeps 90 degrees counter-clockwise, joined to the current point by a line instead of
     * starting a new contour.
     */
    override fun addArc(rect: Rect, startAngle: Float) {
        if (bounds == null) bounds = RectF()
        bounds!!.set(rect.left, rect.top, rect.right, rect.bottom)
        path.arcTo(bounds!!, startAngle, -90f, false)
    }

    override fun close() {
        path.close()
    }

    override fun getBounds(): Rect {
        if (bounds == null) bounds = RectF()
        path.computeBounds(bounds!!, true)
        return Rect(bounds!!.left, bounds!!.top, bounds!!.right, bounds!!.bottom)
    }

    override fun lineTo(x: Float, y: Float) {
        path.lineTo(x, y)
    }

    override fun moveTo(x: Float, y: Float) {
        path.moveTo(x, y)
    }

    /**
     * Codes map 0 to difference, 1 to intersect, 2 to union, 4 to reverse difference and any other
     * value, such as 3, to XOR. Both shapes must be AndroidPath or an
     * UnsupportedOperationException is thrown; the result replaces this path's contents and the
     * flag Path.op reports is returned.
     */
    override fun combine(shape1: PathShape, shape2: PathShape, operation: Int): Boolean {
        val biOp = when (operation) {
            0 -> Path.Op.DIFFERENCE
            1 -> Path.Op.INTERSECT
            4 -> Path.Op.REVERSE_DIFFERENCE
            2 -> Path.Op.UNION
            else -> Path.Op.XOR
        }
        if (shape1 !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        val shape1Native = shape1.path
        if (shape2 !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        val shape2Native = shape2.path
        return path.op(shape1Native, shape2Native, biOp)
    }

    override fun reset() {
        path.reset()
    }

    /**
     * Only 1 selects even-odd; every other value, including 0, selects winding.
     */
    override fun setFillRule(value: Int) {
        path.fillType = if (value == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
    }

    /**
     * setTranslate makes the matrix a pure shift, so an offset of (5, -2) moves every point 5
     * along x and -2 along y.
     */
    override fun transformBy(offset: Offset) {
        if (matrix == null) matrix = Matrix()
        else matrix!!.reset()
        matrix!!.setTranslate(offset.x, offset.y)
        path.transform(matrix!!)
    }
}
