/*
 * Shows a remote file full-screen under a top bar with a back button and a share action, choosing
 * a PDF reader or a zoomable image by the address's suffix. PreviewPage builds the bar through
 * ActionTopBar and holds a loading flag that it hands to a background job started when the page is
 * first composed. In the image branch, scale and two offsets live in remembered state. Gestures
 * change them within clamped bounds, and a double tap resets them. A null or blank address draws
 * nothing at all.
 */
package com.velleza.android.ui.preview

import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppColors
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.rememberVerticalPdfReaderState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lays out the back button, the title and then the caller's actions left to right. The title has
 * no weight, so the actions come right after it rather than at the far end.
 */
@Composable
fun ActionTopBar(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    title:String = "",
    actions: @Composable RowScope.() -> Unit = {}
) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface, RectangleShape),
                verticalAlignment = Alignment.CenterVertically
            ) {

                IconButton(
                    onClick = { onBackPressed() },

                    ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }

                Text(
                    text = title,
                    color = MaterialTheme.colors.onPrimary,
                    modifier = Modifier,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Actions run in RowScope, so callers may use Row modifiers such as weight or
                // align on their own items.
                actions()
            }
}

/**
 * Callers must check that the device runs API 26 or later before composing this.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
@OptIn(ExperimentalFoundationApi::class)

fun PreviewPage(
    e: String?,
    title: String = "",
    onBack: () -> Unit = {},
) {
    // With no usable address nothing is composed, not even the top bar, so the back callback
    // cannot be reached from this page.
    if (e != null && e.isNotBlank()) {
        // The reader state is created for any non-blank address, before the PDF or image branch is
        // chosen. Because it is remembered, it survives recomposition.
        val pdfReaderState = rememberVerticalPdfReaderState(
                resource = ResourceType.Remote(e),
                isZoomEnable = true
        )
        val context = LocalContext.current
        // The flag starts true, and nothing in this composable sets it false. The only code that
        // can clear it is the call that receives the state.
        val showLoading:MutableState<Boolean> = remember { mutableStateOf(true) }
        LaunchedEffect(key1 = Unit) {
            // This job runs on the IO dispatcher as a child of the effect's scope, so leaving the
            // page cancels it. The effect is keyed on Unit, so it starts once per entry into
            // composition.
            val job2=launch(Dispatchers.IO) {
                // CancellationException is an Exception, so cancellation from leaving the page is
                // caught here too. Nothing follows the catch, so the job simply ends.
                try{resetAfterDelayJob(showLoading)}
                catch(e1:Exception){
                    // a failed reset only leaves the loading indicator visible
                }
            }
        }
        Box(
            modifier = Modifier.fillMaxSize().background(LocalAppColors.current.formBackground, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading the state here makes this scope recompose when the flag changes, which
            // removes the indicator. It is drawn before the Column, so the Column's content paints
            // over it where they overlap.
            if (showLoading.value) {
                AwqafLoading()
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // zIndex 2 keeps the bar drawn above the viewer below it in the Column, which
                // matters when a scaled image draws past its own bounds.
                ActionTopBar(
                    onBackPressed = { onBack() },
                    modifier = Modifier.zIndex(2f),
                    title = title,
                    actions = {
                        PreviewAction(
                            R.drawable.ic_close,
                            stringResource(R.string.content_description_compose)
                        ) {
                            // share the address of the previewed file
                            val intent = Intent(Intent.ACTION_SEND).apply {
                                type = "text/plain"
                                // The full address is shared as given, including any query string
                                // or fragment that the PDF check strips.
                                putExtra(Intent.EXTRA_TEXT, e)
                            }
                            // The chooser has no title and is shown on every share, so the user
                            // picks the target app each time.
                            context.startActivity(Intent.createChooser(intent, null))
                        }
                    },
                )
                // The viewer is picked by a case-insensitive suffix of the address with any query
                // string or fragment removed.
                if (e.substringBefore('#').substringBefore('?').lowercase().endsWith(".pdf")) {
                    // Zooming here is handled by the reader itself, enabled through the state
                    // above, and not by the gesture code in the image branch.
                    VerticalPDFReader(
                        state = pdfReaderState,
                        modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxSize(),
                    )
                }
                else{
                    // These three values exist only while the image branch is composed. Switching
                    // away from it and back starts again at scale 1 with no offset.
                    var scale by remember { mutableStateOf(1f) }
                    var offsetX by remember { mutableStateOf(0f) }
                    var offsetY by remember { mutableStateOf(0f) }
                    // The constraints from this box give the clamp bounds used in the gesture
                    // handler. A double tap anywhere in it restores scale 1 and zero offset
                    // without a ripple.
                    BoxWithConstraints(
                        modifier = Modifier
                            .fillMaxSize()
                            .combinedClickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onDoubleClick = {
                                    scale = 1f
                                    offsetX = 0f
                                    offsetY = 0f
                                },
                                onClick = {}
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The remember has no key, so the sign is fixed by the layout direction at
                        // first composition.
                        val layoutDirection = LocalLayoutDirection.current
                        // horizontal pan is mirrored in right-to-left layouts
                        val direction by remember {
                            mutableStateOf(if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
                        }
                        // The offset moves the image's position, while graphicsLayer scales its
                        // drawing around its center by default. For that reason the visible
                        // overhang on each side is half the extra size, which is what the clamp
                        // allows.
                        MyImage(
                            model = e,
                            null,
                            modifier = Modifier
                                .fillMaxSize()
                                .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                                .graphicsLayer(
                                    scaleX = scale,
                                    scaleY = scale
                                )
                                .pointerInput(Unit) {
                                    // pinch to zoom and drag to pan, kept inside the zoomed bounds
                                    detectTransformGestures { _, pan, zoom, _ ->
                                        val newScale = (scale * zoom).coerceAtLeast(1f)
                                        // The scale cannot go below the initial size and has no upper limit.
                                        scale = newScale
                                        // Pan is clamped to half the extra size the zoom adds, on
                                        // either side of center. For example, with maxWidth 1000 px
                                        // and scale 2, offsetX stays within -500..500. At scale 1 the
                                        // bound is 0, so the image cannot move.
                                        offsetX = (offsetX + pan.x * direction)
                                            .coerceAtLeast(-constraints.maxWidth * (newScale - 1) / 2)
                                            .coerceAtMost(constraints.maxWidth * (newScale - 1) / 2)
                                        // Vertical pan is never mirrored. Both bounds use the new
                                        // scale, so zooming out pulls the offset back in the same
                                        // gesture. For example, with maxHeight 800, an offsetY of
                                        // 300 at scale 2 (bound 400) drops to 200 when a pinch
                                        // brings the scale to 1.5.
                                        offsetY = (offsetY + pan.y)
                                            .coerceAtLeast(-constraints.maxHeight * (newScale - 1) / 2)
                                            .coerceAtMost(constraints.maxHeight * (newScale - 1) / 2)
                                    }
                                }
                        )
                    }
                }
            }
        }
    }

}
