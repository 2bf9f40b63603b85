/*
 * Shows the signing page in a web view, with a loading overlay on top until the page client
 * reports that it has loaded. When the client signals completion, the document id, download url
 * and refresh token kept in the status are passed to onDone together with the url the client
 * returned.
 */
package com.velleza.android.ui.hajj.dashboard

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.login.UaePassWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun SignProcessWebView(
    signatureStatus: SignatureStatus,
    onDone: (String, Uri, String?, String?) -> Unit,
    goBack: () -> Unit
) {
    var loading by remember { mutableStateOf(true) }

    // Throws ClassCastException for any other status, so this screen may only be shown while the
    // status holds SignProcessData.
    val signProcessData = signatureStatus as SignProcessData

    // A null pending url is replaced by an empty string.
    val state = rememberWebViewState(url = signProcessData.pendingUrl ?: "")

    Box {
        WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            onCreated = { webView -> webView.settings.javaScriptEnabled = true },
            client = UaePassWebViewClient(
                manageLoading = false,
                setLoading = { loading = it },
                appState = "",
                onDone = { url ->
                    onDone(
                        signProcessData.documentId,
                        url,
                        signProcessData.downloadUrl,
                        signProcessData.refreshToken
                    )
                },
                goBack = goBack
            )
        )

        // loading starts true and changes only through the client's setLoading callback.
        if (loading) {
            AwqafLoading(
                modifier = Modifier
                    .background(MaterialTheme.colors.background, RectangleShape)
            )
        }
    }

}
