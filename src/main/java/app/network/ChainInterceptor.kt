package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * One link of the OkHttp clients' interceptor chains; kind tells the clients' links apart (0 the
 * unauthenticated start, 1 Instagram, 2 payment, 3 UAE PASS, 4 and 5 the shared tail). Each hands
 * the request on unchanged.
 */
class ChainInterceptor(val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
