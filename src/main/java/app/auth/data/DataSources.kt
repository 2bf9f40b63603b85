package app.auth.data

import app.data.repository.FavoriteServicesFlows
import app.data.repository.RemoteConfigHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both sources come in through the constructor, but the dispatcher does not.
 */
class DataSources(
    val authSource: FavoriteServicesFlows,
    val userSource: RemoteConfigHelper,
) {
    /**
     * Fixed to Dispatchers.IO rather than injected, so callers cannot replace it.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
