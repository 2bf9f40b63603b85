/*
 * Shows one page of an external Quran reader in a full-screen WebView whose URL fragment is built
 * from the page number. A remembered onCreated callback turns on JavaScript and default caching,
 * and back presses are left to the rest of the screen.
 */
package com.velleza.android.ui.quran

import android.webkit.WebSettings
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun QuranBookScreen(page: Int = 1){
    // The fragment uses page plus 4, so the default page of 1 gives p=5.
    val urlSate = rememberWebViewState(url = "https://www.quran-reader.example/quran/#p=${page + 4}")
    // Remembered without keys, so the same callback instance is kept across recompositions.
    val onCreated = remember {
        {view: android.webkit.WebView->
            view.settings.javaScriptEnabled= true
            view.settings.cacheMode = WebSettings.LOAD_DEFAULT
        }
    }
    WebView(
        state = urlSate,
        modifier = Modifier.fillMaxSize(),
        captureBackPresses = false,
        onCreated = onCreated
    )
}
