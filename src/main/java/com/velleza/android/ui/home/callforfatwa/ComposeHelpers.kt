package com.velleza.android.ui.home.callforfatwa

import androidx.compose.ui.platform.UriHandler
import com.velleza.android.ui.fatwa.CallHotlineAction

/**
 * The popup's two call options: each dials through the fatwa hotline action, then closes the popup.
 */
object ComposeHelpers {
    fun callUAEFatwaCenter(uriHandler: UriHandler, onDismiss: () -> Unit) {
        CallHotlineAction(uriHandler, 0)()
        onDismiss()
    }

    fun callUISHCFatwaCenter(uriHandler: UriHandler, onDismiss: () -> Unit) {
        CallHotlineAction(uriHandler, 1)()
        onDismiss()
    }
}
