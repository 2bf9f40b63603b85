/*
 * Checks under Robolectric that calling dispose on an EffectDisposer built around a lifecycle
 * owner and an observer takes that observer off the owner's LifecycleRegistry.
 */
package app.compose.effects

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EffectDisposerTest {
    @Test
    fun disposeRemovesTheObserverRegisteredOnTheOwner() {
        // The anonymous owner exposes its registry as a field because observerCount belongs to
        // LifecycleRegistry, not to the Lifecycle type that the lifecycle property returns.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle get() = registry
        }
        val observer = LifecycleEventObserver { _, _ -> }
        owner.lifecycle.addObserver(observer)
        // Exactly one observer is registered beforehand, so the drop to zero can only come from
        // dispose.
        assertEquals(1, owner.registry.observerCount)

        // kind 9 is what the nav host uses for the sermon player's observer
        EffectDisposer(9, owner, observer).dispose()
        assertEquals(0, owner.registry.observerCount)
    }
}
