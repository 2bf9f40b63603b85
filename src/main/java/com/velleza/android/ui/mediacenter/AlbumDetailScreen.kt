/*
 * Shows one photo album: the screen asks the view model to load the album for the given id,
 * collects its album state and passes it to a stateless view. The view stacks a gradient
 * background, a header image, scrollable album content and a back button inside one Box. The
 * content's scroll position drives an effect that writes a blur radius and an alpha value. The
 * header image's modifiers read those two values, so the header fades and blurs as the user
 * scrolls.
 */
package com.velleza.android.ui.mediacenter

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Media
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.screenPadding
import com.velleza.android.ui.theme.LocalAppTypography

@Composable
fun AlbumDetailScreen(itemId: String? = null, onRouteClick: (String) -> Unit, onBack: () -> Unit = {}, viewModel: MediaCenterViewModel = hiltViewModel()) {
    // Keyed on itemId, so the load runs again only when the id changes; a null id starts no load,
    // and the view shows whatever album the view model already holds.
    LaunchedEffect(itemId) { itemId?.let { viewModel.loadFeatured(it) } }
    // The album is taken from the view model's albumError flow as it stands; while that flow
    // yields null the view shows NoData.
    val album by viewModel.albumError.collectAsState()
    AlbumDetailView(album = album, onBack = onBack)
}

@Composable
fun AlbumDetailView(album: Media.Album?, onBack: () -> Unit = {}) {
    val scrollState = rememberScrollState()
    val blurRadius = remember { mutableFloatStateOf(value = 0f) }
    val imageAlpha = remember { mutableFloatStateOf(value = 1f) }

    // Using this derived value as the effect key restarts the effect on every scroll change, so
    // the header values always follow the latest position.
    val scrollValue by remember {
        derivedStateOf { scrollState.value }
    }

    // Fade and blur the header image as the content scrolls over it
    LaunchedEffect(scrollValue) {
        val threshold = 250f
        // Scroll is capped at 250 px, so progress runs from 0 to 1; for example a scroll of 100
        // gives progress 0.4, blur 6 dp and alpha 0.6, while 400 is capped to 250, giving blur 15
        // dp and alpha 0.
        val limitedScroll = scrollValue.toFloat().coerceAtMost(threshold)
        val progress = limitedScroll / threshold
        blurRadius.floatValue = progress * 15f
        imageAlpha.floatValue = 1f - progress
    }

    // Children are drawn in declaration order, so the scrolling content covers the header image
    // and the back button stays on top of both.
    Box(contentAlignment = Alignment.TopStart) {
        GradientBackground(modifier = Modifier.fillMaxSize())
        album?.let {
            val fallback = R.drawable.khutba_default_image
            // Falls back to the drawable resource when images is null or empty, so the model is
            // either the first image's URL or a resource id.
            val imageUrl = it.images?.getOrNull(index = 0)?.imageURL ?: fallback
            Box(modifier = Modifier.fillMaxWidth()) {
                // The alpha and blur modifiers read the float states written by the scroll effect,
                // so each write recomposes the header with new values.
                MyImage(model = imageUrl, contentDescription = it.title, modifier = Modifier.fillMaxWidth().scale(scale = 1.1f).alpha(alpha = imageAlpha.floatValue).blur(radius = blurRadius.floatValue.dp, edgeTreatment = BlurredEdgeTreatment.Rectangle), contentScale = ContentScale.FillWidth)
            }
        }
        // A null album skips the content column and shows the centered NoData placeholder instead.
        if (album != null) {
            Column(modifier = Modifier.verticalScroll(state = scrollState)) {
                // This 170 dp gap leaves the header visible before any scrolling; later content
                // scrolls up over it.
                Spacer(modifier = Modifier.height(height = 170.dp))
                Column(modifier = Modifier.screenPadding().padding(vertical = 16.dp)) {
                    Row {
                        Text(text = album.dayOfMonth() + " " + album.monthYear(), color = MaterialTheme.colors.primary, fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
                        run {
                            val context = LocalContext.current
                            // Keyed on context and album, so the click lambda is rebuilt only when
                            // either one changes and always shares the current title.
                            val onShareClicked: () -> Unit = remember(context, album) {
                                {
                                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                                        type = "text/plain"
                                        putExtra(Intent.EXTRA_TEXT, album.title)
                                    }
                                    // A null chooser title lets the system chooser use its default
                                    // heading.
                                    context.startActivity(Intent.createChooser(shareIntent, null))
                                }
                            }

                            // The negative offset lifts the share button 40 dp above its row, so
                            // it overlaps the header image's lower edge.
                            IconButton(onClick = onShareClicked, modifier = Modifier.offset(y = (-40).dp).padding(end = 20.dp).shadow(elevation = 1.dp, shape = CircleShape).background(color = MaterialTheme.colors.surface, shape = CircleShape)) {
                                Icon(imageVector = Icons.Filled.Share, contentDescription = null)
                            }
                        }
                    }

                    // A missing title is drawn as an empty line rather than skipped.
                    Text(text = album.title ?: "", fontSize = LocalAppTypography.current.titleSize)

                    Spacer(modifier = Modifier.height(height = 10.dp))
                    Spacer(modifier = Modifier.height(height = 20.dp))
                }

                // Every image is listed, including the first one already used for the header; each
                // gets the album title plus its index as a description, such as "Title 2".
                album.images?.forEachIndexed { index, image ->
                    Box(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).clip(shape = RoundedCornerShape(corner = CornerSize(size = 14.dp)))) {
                        MyImage(model = image.imageURL, contentDescription = album.title + " " + index, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
                    }
                }

                Spacer(modifier = Modifier.height(height = 20.dp))
            }
        } else NoData(modifier = Modifier.align(alignment = Alignment.Center))
        // Declared last so it draws above the header and content, and it is shown whether or not
        // an album is loaded.
        IconButton(onClick = { onBack() }, modifier = Modifier.align(alignment = Alignment.TopStart).padding(16.dp).shadow(elevation = 10.dp, shape = CircleShape).size(36.dp).background(color = MaterialTheme.colors.surface, shape = CircleShape)) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}

/** Reads a delegated Int state, as the detail screen's progress effect does for its count. */
@JvmName("readIntState")
fun readAlbumIntState(state: androidx.compose.runtime.State<Int>): Int = state.value
