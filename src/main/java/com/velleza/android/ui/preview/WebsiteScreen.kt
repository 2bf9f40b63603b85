/*
 * Shows the page at the given address in a full-size web view with JavaScript enabled, or the
 * NoData placeholder when the address is null.
 */
package com.velleza.android.ui.preview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.NoData
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun WebsiteScreen(url: String?) {
    if (url == null) {
        NoData()
    } else {
        val webViewState = rememberWebViewState(url)
        // Remembered so recomposition keeps passing the same creation callback.
        val onCreated = remember<(android.webkit.WebView) -> Unit> {
            { webView -> webView.settings.javaScriptEnabled = true }
        }
        WebView(state = webViewState, modifier = Modifier.fillMaxSize(), onCreated = onCreated)
    }
}
