/*
 * Collects flow into the produce-state scope through a StateCollector. With an empty context it
 * collects in the caller's context. Otherwise it switches context and runs CollectToStateLambda.
 */
package app.compose.effects

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class CollectInContextLambda(
    val context: CoroutineContext,
    val flow: Flow<Any?>,
    val state: ProduceStateScope<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The empty-context case skips withContext and tags its collector 0 instead of 1.
        if (context == EmptyCoroutineContext) {
            flow.collect(StateCollector(state, 0))
            return
        }

        withContext(context, CollectToStateLambda(flow, state))
    }
}
