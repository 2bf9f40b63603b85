/*
 * Shows a zoomable, vertically scrolling PDF reader for either a local Uri or a remote URL, on a
 * full-size background in the theme's gradientEnd color. Both public entry points only build a
 * remembered reader state for their source. They then pass that state to the shared private
 * PdfView. PdfView adds a loading indicator for a fixed time and optional bottom padding under the
 * reader.
 */
package com.velleza.android.ui.preview

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.theme.ThemeLocals
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.VerticalPdfReaderState
import com.rizzi.bouquet.rememberVerticalPdfReaderState
import kotlinx.coroutines.delay

/**
 * Renders a PDF from a local [Uri].
 */
@Composable
fun PdfPreviewLocal(
    uri: Uri,
    addJumbBottom: Boolean = false
) {
    val state = rememberVerticalPdfReaderState(
        resource = ResourceType.Local(uri),
        isZoomEnable = true
    )
    PdfView(state, addJumbBottom)
}

/**
 * Renders a PDF from a remote [url].
 */
@Composable
fun PdfPreviewRemote(
    url: String,
    headers: HashMap<String, String> = HashMap(),
    addJumbBottom: Boolean = false
) {
    // The headers travel with the remote resource and are empty by default.
    val state = rememberVerticalPdfReaderState(
        resource = ResourceType.Remote(url, headers),
        isZoomEnable = true
    )
    PdfView(state, addJumbBottom)
}

@Composable
private fun PdfView(
    state: VerticalPdfReaderState,
    addJumbBottom: Boolean
) {
    // The flag is remembered so it survives recomposition. It is set only by the timer below,
    // never by the reader's real load progress.
    val isLoading = remember { mutableStateOf(true) }

    // Hide the loading overlay after 3 s
    LaunchedEffect(Unit) {
        delay(3000)
        isLoading.value = false
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ThemeLocals.LocalAppColors.current.gradientEnd,
                shape = RectangleShape
            )
    ) {
        if (isLoading.value) {
            AwqafLoading()
        }
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalPDFReader(
                state = state,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxSize()
                    .padding(bottom = if (addJumbBottom) 84.dp else 0.dp)
            )
        }
    }
}
