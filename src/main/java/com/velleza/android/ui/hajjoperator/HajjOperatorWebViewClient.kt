/*
 * Decides by kind how URL loads and SSL errors are handled. Each URL kind tests the request URL
 * against its own pattern, and on a match it stops the load and passes the Uri on. Anything else
 * goes to the base client. The callback is stored untyped and cast to the signature its kind
 * expects.
 */
package com.velleza.android.ui.hajjoperator

import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.velleza.android.util.EmptyResult
import com.google.accompanist.web.AccompanistWebViewClient
import java.util.Objects

/**
 * [kind] 0, 1 and 2 intercept a payment response URL and hand it to the callback;
 * kind 3 reports SSL errors to the callback.
 */
class HajjOperatorWebViewClient private constructor(
    private val kind: Int,
    private val callback: Function<Unit>,
) :
    AccompanistWebViewClient() {

    /**
     * The URL kinds take a Uri callback, while kind 3 comes from the no-argument constructor
     * below.
     */
    constructor(kind: Int, onDone: (Uri) -> Unit) : this(kind = kind, callback = onDone)

    @Suppress("UNCHECKED_CAST")
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        when (kind) {
            3 -> {
                (callback as () -> Unit).invoke()
                // The callback runs first, and the base handling then decides what happens to the
                // request.
                super.onReceivedSslError(view, handler, error)
            }
            else -> {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return when (this.kind) {
            1 -> {
                EmptyResult
                Objects.toString(request?.url)
                if (request != null) {
                    request.url.toString().contains("/payment")
                    // Kind 1 matches /payment anywhere in the full URL string, query included, so
                    // a path such as /payments also matches.
                    val contains = request.url.toString().contains("/payment")
                    if (contains) {
                        (callback as (Uri) -> Unit).invoke(request.url)
                        // Returning true stops the WebView from loading the matched page itself.
                        return true
                    }
                }
                super.shouldOverrideUrlLoading(view, request)
            }
            2 -> {
                EmptyResult
                Objects.toString(request?.url)
                if (request != null) {
                    // The match is case-sensitive, so /payment/response does not match.
                    val contains = request.url.toString().contains("/Payment/Response")
                    if (contains) {
                        (callback as (Uri) -> Unit).invoke(request.url)
                        return true
                    }
                }
                super.shouldOverrideUrlLoading(view, request)
            }
            0 -> {
                EmptyResult
                Objects.toString(request?.url)
                if (request != null) {
                    // Kind 0 needs the URL to begin with a fixed response page address, so any
                    // query parameters after it still match.
                    val matches = request.url.toString().startsWith("https://portal.example/Response.aspx")

                    if (matches) {
                        (callback as (Uri) -> Unit).invoke(request.url)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    constructor(onSslError: () -> Unit) : this(kind = 3, callback = onSslError)
}
