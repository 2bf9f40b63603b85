/*
 * Composes the Hajj video guide screen from the three HajjVideoViewModel flows, inside
 * OnlineComponent. While the load state is Loading, a spinner is shown. Otherwise an empty list
 * shows NoData and a non-empty one shows a padded lazy list of YouTube thumbnails. An Error state
 * also shows a StatusAlert with the collected message. YoutubeWebView is a separate composable
 * that plays one video through the YouTube embed page in a WebView.
 */
package com.velleza.android.ui.hajjservices.hajjvideos

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.NoData
import com.velleza.android.ui.components.OnlineComponent
import com.velleza.android.ui.components.StatusAlert
import com.velleza.android.ui.components.YoutubeThumbnail
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.util.LoadState
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun HajjVideosScreen(
    onRouteClick: (Hajj.VideoGuide) -> Unit,
    onComposing: (String) -> Unit,
    model: HajjVideoViewModel = hiltViewModel(),
) {
    // Emitted outside OnlineComponent and before the when, so it is composed whatever the load
    // state is.
    GradientBackground(Modifier.fillMaxSize())
    val loadState by model.loadState.collectAsState()
    val error by model.errorMessage.collectAsState()
    val videos by model.videos.collectAsState(emptyList())

    OnlineComponent() {
        when (loadState) {
            LoadState.Loading -> AwqafLoading()
            else -> {
                if (videos.isEmpty()) NoData()
                else HajVideosContent(
                    videos,
                    onRouteClick = onRouteClick
                )

                // This check sits apart from the NoData/list choice, so the alert is composed
                // alongside the list or NoData rather than replacing them.
                if (loadState == LoadState.Error)
                    StatusAlert(message = error, onDismiss = {})
            }
        }
    }
}

@Composable
fun HajVideosContent(
    hajjVideos: List<Hajj.VideoGuide>,
    onRouteClick: (Hajj.VideoGuide) -> Unit,
) {
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        items(hajjVideos) { item ->
            val videoId = item.videoID
            // A null videoID falls back to a fixed ID, so each row still renders a thumbnail.
            YoutubeThumbnail(videoId ?: "tXg6nxdtU60", title = item.title, subtitle = item.description)
        }
    }
}

@Composable
fun YoutubeWebView(
    videoId: String,
    modifier: Modifier = Modifier
) {
    val url = "https://www.youtube.com/embed/$videoId"
    val state = rememberWebViewState(url = url)
    // Padding comes before the size and clip modifiers, so the 200dp-tall clipped area sits inside
    // the 16dp horizontal and 10dp vertical margin.
    WebView(
        state = state, modifier = modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth()
            .height(200.dp)
            .clip(FormDimens.defaultShape),
        onCreated = {
            // Configure the WebView as needed, e.g., enable JavaScript
            it.settings.javaScriptEnabled = true
        }
    )
}
