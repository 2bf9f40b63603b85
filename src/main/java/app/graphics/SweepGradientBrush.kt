package app.graphics

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader

/**
 * Brush drawing a sweep gradient of [colors] around [center], or around the middle
 * of the drawn area when [center] is unspecified.
 */
class SweepGradientBrush(val center: Offset, val colors: List<Color>, val stops: ArrayList<Float>?) : ShaderBrush() {

    /**
     * Unspecified center means the middle of the area. An infinite x or y pins that axis to the
     * right or bottom edge: size 200x100 with center (∞, 30) gives (200, 30).
     */
    override fun createShader(size: Size): Shader {
        val shaderCenter = if (center.isUnspecified) size.center else
            Offset(if (center.x == Float.POSITIVE_INFINITY) size.width else center.x,
                if (center.y == Float.POSITIVE_INFINITY) size.height else center.y)
        // Stops are validated against colors on every shader creation; null stops spread the
        // colors evenly.
        return SweepGradientShader(shaderCenter, colors, stops)
    }

    /**
     * Equality covers center, colors and stops, the same fields hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SweepGradientBrush) return false
        if (center != other.center) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        return true
    }

    override fun hashCode(): Int {
        var result = center.hashCode()
        result = 31 * result + colors.hashCode()
        // Null stops hash as 0.
        result = 31 * result + (stops?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // An unspecified center is left out of the text.
        return "SweepGradient(" +
                "${if (center.isSpecified) "center=$center, " else ""}" +
                "colors=$colors, stops=$stops)"
    }
}
