/*
 * Composable that loads the payment page in a full-screen WebView. It picks the page language from
 * the app's current language and hands page events to WaqfWebViewClient.
 */
package com.velleza.android.ui.waqf

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import locale.AppLinks
import com.velleza.android.util.Language
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun MDonationScreen() {
    // Only Arabic maps to "ar"; every other language falls back to "en".
    val lang: String = when (AppLinks.currentLanguage()) {
        Language.AR -> "ar"
        else -> "en"
    }
    val urlString = "https://payment.example/default.aspx?lang=$lang&redirectedfrom=mobile"
    val state = rememberWebViewState(urlString)
    // The empty onCreated leaves the WebView's settings at their platform defaults.
    WebView(
        state = state,
        modifier = Modifier.fillMaxSize(),
        onCreated = {},
        client = WaqfWebViewClient()
    )
}
