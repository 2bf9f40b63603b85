package com.velleza.android.ui.login

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import com.google.accompanist.web.AccompanistWebViewClient

class UaePassWebViewClient(
    val manageLoading: Boolean,
    val setLoading: (Boolean) -> Unit,
    val appState: String,
    val onDone: (Uri) -> Unit,
    val goBack: () -> Unit,
) : AccompanistWebViewClient() {

    companion object {
        /* Sets the given query parameter, replacing any previous value and keeping the other parameters */
        fun Uri.withQueryParam(key: String, value: String): Uri {
            val builder = buildUpon()
            // The other names are appended again after clearing, and a repeated key keeps only its
            // first value, because getQueryParameter returns just that. For example, a=1&b=2&a=3
            // with key b and value x becomes a=1&b=x.
            builder.clearQuery()

            queryParameterNames.forEach {
                if (it != key) {
                    builder.appendQueryParameter(it, getQueryParameter(it))
                }
            }

            builder.appendQueryParameter(key, value)
            return builder.build()
        }

    }

    override fun onPageFinished(view: WebView, url: String?) {
        // When manageLoading is true the caller controls the loading flag, so page events leave it
        // alone.
        if (!manageLoading) {
            setLoading(false)
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (!manageLoading) {
            setLoading(true)
        }
        super.onPageStarted(view, url, favicon)
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null) {
            // Both fields are overwritten on every non-null request, and each becomes null when
            // its parameter is absent.
            fallbackLoginUrl = request.url?.getQueryParameter("successurl")
            fallbackRedirectUrl = request.url?.getQueryParameter("failureurl")
            if (request.url.toString().startsWith("uaepass://")) {

                /* Hand the request to the UAE PASS app, which redirects back to this app when done */
                val uaeurl =
                    request.url.withQueryParam("successurl", "awqafapp://uaepass?url=$fallbackLoginUrl")
                        .withQueryParam("failureurl", "awqafapp://uaepass?url=$fallbackRedirectUrl")
                        .withQueryParam("state", appState)
                        .toString()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uaeurl)
                try {
                    if (view != null) {
                        // If view is null, no activity starts, but loading is still cleared and
                        // goBack still runs.
                        view.context.startActivity(intent, null)
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        view!!.context,
                        "Uaepass not installed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                setLoading(false)
                goBack()
                return true
            } else if (request.url.toString().startsWith("awqafapp://uaepass")) {
                // The callback link is consumed here and is never loaded in the WebView.
                onDone(request.url)
                setLoading(false)
                return true
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

}
