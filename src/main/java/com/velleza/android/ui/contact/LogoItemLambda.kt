package com.velleza.android.ui.contact

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LogoItemLambda(private val url: String) {
    /**
     * List item that renders Logo171 for the given url.
     */
    @Composable operator fun LazyItemScope.invoke() { // this:LazyItemScope
        Logo171(url)
    }
}
