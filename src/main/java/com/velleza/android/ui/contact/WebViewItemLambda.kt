package com.velleza.android.ui.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.form.FormCallback
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState

private class WebViewItemLambda(
    private val state: WebViewState
) {
    @Composable operator fun LazyItemScope.invoke() { // this:LazyItemScope
        WebView(
            state = state,
            modifier = Modifier,
            onCreated = remember { FormCallback(3) }
        )
    }
}
