// Stands in for the bouquet PDF viewer (com.rizzi:bouquet, not served here): the members the app calls.
// Shows a local or downloaded PDF's pages, one under the other, rendered with android.graphics.pdf.PdfRenderer;
// pinch to zoom when the state allows it.
package com.rizzi.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

sealed class ResourceType {
    data class Local(val uri: Uri) : ResourceType()

    data class Remote(val url: String, val headers: HashMap<String, String> = hashMapOf()) : ResourceType()
}

class VerticalPdfReaderState(
    val resource: ResourceType,
    val isZoomEnable: Boolean = false
) {
    private val lock = Any()
    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null

    internal var pdfPageCount by mutableIntStateOf(0)
        private set
    internal var scale by mutableFloatStateOf(1f)

    internal suspend fun load(context: Context) = withContext(Dispatchers.IO) {
        try {
            val fd = when (resource) {
                is ResourceType.Local -> context.contentResolver.openFileDescriptor(resource.uri, "r")
                    ?: error("cannot open ${resource.uri}")
                is ResourceType.Remote -> ParcelFileDescriptor.open(download(context, resource), ParcelFileDescriptor.MODE_READ_ONLY)
            }
            val opened = PdfRenderer(fd)
            synchronized(lock) {
                close()
                descriptor = fd
                renderer = opened
            }
            pdfPageCount = opened.pageCount
        } catch (e: Exception) {
            // the document cannot be had: no pages are shown
            Log.w("VerticalPDFReader", "cannot open $resource", e)
        } catch (e: LinkageError) {
            // a host without the platform's PDF renderer (a JVM) shows no pages either
            Log.w("VerticalPDFReader", "no PDF renderer here for $resource", e)
        }
    }

    private fun download(context: Context, remote: ResourceType.Remote): File {
        val file = File(context.cacheDir, "bouquet_${remote.url.hashCode().toUInt()}.pdf")
        val connection = URL(remote.url).openConnection() as HttpURLConnection
        try {
            remote.headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        return file
    }

    /** Page [index] drawn on white at [width] pixels wide; null when the document is not open. */
    internal fun renderPage(index: Int, width: Int): Bitmap? = synchronized(lock) {
        val r = renderer ?: return null
        r.openPage(index).use { page ->
            val height = maxOf(1, width * page.height / maxOf(1, page.width))
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                it.eraseColor(Color.WHITE)
                page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }

    internal fun close() = synchronized(lock) {
        renderer?.close()
        descriptor?.close()
        renderer = null
        descriptor = null
    }
}

@Composable
fun rememberVerticalPdfReaderState(
    resource: ResourceType,
    isZoomEnable: Boolean = true
): VerticalPdfReaderState = remember(resource, isZoomEnable) { VerticalPdfReaderState(resource, isZoomEnable) }

@Composable
fun VerticalPDFReader(
    state: VerticalPdfReaderState,
    modifier: Modifier
) {
    val context = LocalContext.current
    LaunchedEffect(state) { state.load(context) }
    DisposableEffect(state) { onDispose { state.close() } }
    BoxWithConstraints(modifier = modifier) {
        val width = constraints.maxWidth.takeIf { it in 1 until Int.MAX_VALUE } ?: 1080
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(scaleX = state.scale, scaleY = state.scale)
                .then(if (state.isZoomEnable) Modifier.pinchToZoom(state) else Modifier),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(state.pdfPageCount) { index ->
                val page by produceState<Bitmap?>(null, state, index, width) {
                    value = withContext(Dispatchers.IO) { state.renderPage(index, width) }
                }
                val bitmap = page
                if (bitmap != null) {
                    Image(
                        bitmap = bitmap.asImageBitmap(),
                        contentDescription = "page ${index + 1}",
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.fillMaxWidth().aspectRatio(bitmap.width.toFloat() / bitmap.height)
                    )
                } else {
                    Box(Modifier.fillMaxWidth().aspectRatio(1 / 1.414f).background(androidx.compose.ui.graphics.Color.White))
                }
            }
        }
    }
}

/** Two-finger pinch changes the scale (1x to 3x); one finger is left to the list's scrolling. */
private fun Modifier.pinchToZoom(state: VerticalPdfReaderState) = pointerInput(state) {
    awaitEachGesture {
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            if (event.changes.count { it.pressed } >= 2) {
                state.scale = (state.scale * event.calculateZoom()).coerceIn(1f, 3f)
                event.changes.forEach { it.consume() }
            }
        } while (event.changes.any { it.pressed })
    }
}
