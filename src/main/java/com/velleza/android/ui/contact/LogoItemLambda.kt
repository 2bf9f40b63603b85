package com.velleza.android.ui.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LogoItemLambda(private val url: String) {
    /**
     * List item that renders SendMessageBanner for the given url.
     */
    @Composable operator fun LazyItemScope.invoke() { // this:LazyItemScope
        SendMessageBanner(url)
    }
}
