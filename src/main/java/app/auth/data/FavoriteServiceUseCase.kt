/*
 * Holds the favorite-service repository, the remote-config helper and an IO dispatcher as public
 * values, with no logic of its own.
 */
package app.auth.data

import app.data.repository.FavoriteServiceRepository
import app.data.repository.RemoteConfigHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FavoriteServiceUseCase(
    val favoriteServiceRepository: FavoriteServiceRepository,
    val remoteConfigRepository: RemoteConfigHelper,
) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
