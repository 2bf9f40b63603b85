/*
 * Produce-state block that collects flow through CollectInContextLambda and restarts that
 * collection each time lifecycle reaches minState, using repeatOnLifecycle.
 */
package app.compose.effects

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLambda(
    val lifecycle: Lifecycle,
    val minState: Lifecycle.State,
    val context: CoroutineContext,
    val flow: Flow<Any?>,
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(state: ProduceStateScope<Any?>) {
        val block = CollectInContextLambda(context, flow, state)
        // An INITIALIZED minState is rejected with IllegalArgumentException before the lifecycle
        // is checked.
        require(minState != Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        // A destroyed lifecycle returns at once, so nothing is collected and the produced state
        // keeps its value.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        lifecycle.repeatOnLifecycle(minState, block)
    }
}
