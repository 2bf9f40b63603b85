/*
 * Collects flow into state through a StateCollector tagged 1, and CollectInContextLambda runs it
 * under withContext.
 */
package app.compose.effects

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectToStateLambda(
    val flow: Flow<Any?>,
    val state: ProduceStateScope<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateCollector(state, 1))
    }
}
