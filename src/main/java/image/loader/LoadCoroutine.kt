/*
 * Runs the loader on the main dispatcher's immediate variant and suspends until the result is
 * ready. The immediate variant skips redispatch when the caller is already on the main thread.
 */
package image.loader

import image.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class LoadCoroutine(
    private val request: ImageRequest,
    private val loader: ImageLoader
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val scheduler = Dispatchers.Main
        return scope.async(scheduler.immediate) {
            loader.load(request, 1)
        }.await()
    }
}
