/*
 * Describes a blur with separate horizontal and vertical radii plus an edge treatment code, and
 * builds the platform RenderEffect on demand through RenderEffectFactory with a null input effect.
 * Value equality lets two instances with equal radii and matching treatments count as the same
 * effect, so callers can compare effects instead of rebuilding them.
 */
package app.graphics

import android.graphics.RenderEffect
import app.effects.treatmentName
import app.effects.treatmentsEqual

/**
 * Blur render effect with separate horizontal and vertical radii.
 */
class BlurRenderEffect(@JvmField val radiusX: Float, @JvmField val radiusY: Float, @JvmField val edgeTreatment: Int) :
    RenderEffectBase() {

    override fun createRenderEffect(): RenderEffect? {
        return RenderEffectFactory.createBlurEffect(null, radiusX, radiusY, edgeTreatment)
    }

    /**
     * Radii are compared as exact floats, while edge treatments go through treatmentsEqual instead
     * of plain integer equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlurRenderEffect) return false
        if (radiusX != other.radiusX) return false
        if (radiusY != other.radiusY) return false
        if (!edgeTreatment.treatmentsEqual(other.edgeTreatment)) return false
        if (null != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = radiusX.hashCode()
        result = 31 * result + radiusY.hashCode()
        result = 31 * result + edgeTreatment.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlurEffect(" +
                "renderEffect=${null}, " +
                "radiusX=$radiusX, " +
                "radiusY=$radiusY, " +
                "edgeTreatment=${edgeTreatment.treatmentName()}" +
                ")"
    }
}
