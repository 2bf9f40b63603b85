/*
 * Bundles the Instagram API client with an IO dispatcher for callers.
 */
package app.auth.data

import app.api.InstagramApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class InstagramRemoteSource(val api : InstagramApi){

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

}
