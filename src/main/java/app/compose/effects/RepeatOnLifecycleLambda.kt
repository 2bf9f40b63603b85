package app.compose.effects

import androidx.compose.runtime.u0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.P_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLambda(
    val lifecycle: Lifecycle,
    val minState: Lifecycle.State,
    val context: CoroutineContext,
    val flow: Flow<Any?>,
) : suspend u0_2.() -> Unit {

    override suspend fun invoke(state: u0_2) {
        val block = CollectInContextLambda(context, flow, state)
        // INITIALIZED is rejected with IllegalArgumentException even if the lifecycle is already
        // destroyed.
        require(minState != Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        // A destroyed lifecycle returns at once without collecting anything.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        coroutineScope(P_2(lifecycle, minState, block, null))
    }
}
