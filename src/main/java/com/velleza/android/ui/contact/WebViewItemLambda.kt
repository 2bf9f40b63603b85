/*
 * Shows an embedded web view as a lazy-list item, driven by a WebViewState supplied by the caller,
 * which decides what loads.
 */
package com.velleza.android.ui.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import android.webkit.WebView as AndroidWebView
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState

internal class WebViewItemLambda(
    private val state: WebViewState
) {
    @Composable operator fun LazyItemScope.invoke() { // this:LazyItemScope
        // Remembering onCreated keeps one callback instance across recompositions, and it enables
        // JavaScript as soon as the view is created.
        WebView(
            state = state,
            modifier = Modifier,
            // The contact form needs JavaScript.
            onCreated = remember { { view: AndroidWebView -> view.settings.javaScriptEnabled = true } }
        )
    }
}
