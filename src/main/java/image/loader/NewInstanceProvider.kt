/*
 * Supplies a new OkHttpClient with default settings on every call.
 */
package image.loader

import okhttp3.OkHttpClient

object NewInstanceProvider : Function0<Any?> {

    override fun invoke(): Any? {

        return OkHttpClient()

    }

}
