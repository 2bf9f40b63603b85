/*
 * Feeds each offset snapshot read through OffsetProvider into case 0 of ViewStateCollector, which
 * moves the holder's offset animation within the given scope.
 */
package app.collect

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class StateCollectionCoroutine(
    private val stateHolder: EditUserInfoBlock
) {
    suspend fun collectIn(scope: CoroutineScope) {
        snapshotFlow(OffsetProvider(stateHolder))
            .collect(ViewStateCollector(0, stateHolder, scope))
    }
}
