package app.graphics

import android.graphics.RenderEffect
import android.graphics.Shader

/**
 * Builds Android render effects (API 31 and up); edge treatments are the tile-mode codes 0 clamp,
 * 1 repeated, 2 mirror and 3 decal.
 */
object RenderEffectFactory {
    fun createBlurEffect(input: RenderEffect?, radiusX: Float, radiusY: Float, edgeTreatment: Int): RenderEffect {
        val tileMode = when (edgeTreatment) {
            0 -> Shader.TileMode.CLAMP
            1 -> Shader.TileMode.REPEAT
            2 -> Shader.TileMode.MIRROR
            else -> Shader.TileMode.DECAL
        }
        return if (input == null) {
            RenderEffect.createBlurEffect(radiusX, radiusY, tileMode)
        } else {
            RenderEffect.createBlurEffect(radiusX, radiusY, input, tileMode)
        }
    }
}
