/*
 * Runs a request through the loader's interceptors, starting at index 0 with the same request as
 * both the current and initial one. It returns whatever the chain's proceed yields.
 */
package image.loader

import android.graphics.Bitmap
import image.intercept.RealInterceptorChain
import image.request.ImageRequest
import image.size.SizeSource
import kotlinx.coroutines.CoroutineScope

internal class DecodeCoroutine(
    private val request: ImageRequest,
    private val loader: ImageLoader,
    private val fetcher: SizeSource,
    private val options: Options,
    private val module: Bitmap?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val interceptors = loader.interceptors
        // Only whether a bitmap is present is passed on. The bitmap itself never reaches the
        // chain.
        val hasBitmap = module != null

        val chain = RealInterceptorChain(
            request,
            interceptors,
            0,
            request,
            fetcher,
            options,
            hasBitmap
        )

        return chain.proceed(request)
    }
}
