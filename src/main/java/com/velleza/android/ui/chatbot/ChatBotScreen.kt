/*
 * Shows a page in a full-screen Accompanist WebView. The web view client gets a callback that
 * hides the soft keyboard and then calls goBack.
 */
package com.velleza.android.ui.chatbot

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.velleza.android.ui.hajjoperator.HajjOperatorWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun ChatBotScreen(goBack: () -> Unit) {
    // The state is remembered across recompositions, so the page is not reloaded on each one.
    val state = rememberWebViewState("https://chatbot.example")
    val keyboardController = LocalSoftwareKeyboardController.current
    WebView(modifier = Modifier.fillMaxSize(),
            onCreated = {},
            state = state,
            client = HajjOperatorWebViewClient {
                // The keyboard controller can be null, and then only goBack runs.
                keyboardController?.hide()
                goBack()
            })
}
