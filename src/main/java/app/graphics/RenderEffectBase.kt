package app.graphics

import android.graphics.RenderEffect

/**
 * A graphics-layer effect that builds its Android [RenderEffect] on demand.
 */
abstract class RenderEffectBase {
    abstract fun createRenderEffect(): RenderEffect?
}
