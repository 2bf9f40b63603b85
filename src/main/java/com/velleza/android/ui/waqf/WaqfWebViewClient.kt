/*
 * WebView client that reacts to a certificate error by sending the page's URL to another app
 * through a view intent. It then cancels the load inside the WebView.
 */
package com.velleza.android.ui.waqf

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

class WaqfWebViewClient : AccompanistWebViewClient() {
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(view.url))
        view.context.startActivity(intent)
        // Cancelling makes the WebView drop the request instead of continuing past the certificate
        // error.
        handler.cancel()
    }
}
