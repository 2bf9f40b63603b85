/*
 * Renders a scrollable list of album cards that loads more albums at the bottom and offers a
 * scroll-to-top button. AlbumPage owns one LazyListState, and two derived states read it: one
 * reports that the last item is visible while the pager has more, and the other shows the button.
 * Each album's fields are passed to the private AlbumItem card, whose click hands the album slug
 * to onRouteClick. The internal overload casts an untyped item to Media.Album and reuses the same
 * card.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.data.entities.Media
import com.velleza.android.ui.components.Animated
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalFontSizes
import kotlinx.coroutines.launch

/**
 * The outer padding is applied before the background, so the 16/10 dp margin stays outside both
 * the surface and the clickable area. The same FormDimens value shapes the background and the
 * clip, so the click ripple follows the surface outline.
 */
@Composable
private fun AlbumItem(
    slug: String,
    count: Int,
    title: String,
    date: String,
    monthYear: String,
    imageURL: String?,
    onRouteClick: (String) -> Unit
) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp).background(MaterialTheme.colors.surface, FormDimens.defaultPadding).clip(FormDimens.defaultPadding).clickable { onRouteClick(slug) }.fillMaxWidth().padding(10.dp)) {
        Box(modifier = Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(10.dp)).background(MaterialTheme.colors.primary.copy(alpha = 0.4f), RectangleShape)) {
            // With no URL, the box stays an empty 220 dp panel in the primary colour at 40% alpha.
            if (imageURL != null) {
                MyImage(
                    imageURL,
                    stringResource(id = R.string.logo),
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Row(modifier = Modifier.padding(8.dp)) {
            Column(modifier = Modifier.weight(1f)) {
                // For example, a count of 12 shows "12 " followed by the images string.
                Text("$count " + stringResource(id = R.string.images), color = MaterialTheme.colors.onSurface, fontWeight = FontWeight.Bold)
                Text(title)
            }
            Column(modifier = Modifier.padding(start = 20.dp).background(MaterialTheme.colors.primary, RoundedCornerShape(10.dp)).padding(horizontal = 12.dp, vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(date, color = MaterialTheme.colors.onPrimary, fontSize = LocalFontSizes.current.large, fontWeight = FontWeight.Bold)
                Text(monthYear.uppercase(), color = MaterialTheme.colors.onPrimary, fontSize = LocalFontSizes.current.small)
            }
        }
    }
}

@Composable
fun AlbumPage(
    albums: List<Media.Album>,
    albumPaging: MediaPagination,
    onAlbumScrollEnd: () -> Unit,
    onRouteClick: (String) -> Unit
) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // For 20 albums, this is true once index 19 is the last visible item and hasMore holds. For an
    // empty list, lastOrNull() is null, which never equals -1, so it stays false.
    val endReached by remember {
        derivedStateOf {
            albumPaging.hasMore && (lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == lazyListState.layoutInfo.totalItemsCount - 1)
        }
    }
    val showAnimatedButton by remember {
        derivedStateOf {
            // Strictly greater than 3, so the button appears only once the fifth item (index 4) is
            // the first one visible.
            lazyListState.firstVisibleItemIndex > 3
        }
    }

    Box(
        modifier = Modifier
    ) {
        // Keyed on endReached, the effect restarts only when the value changes, so
        // onAlbumScrollEnd fires once per false-to-true change rather than on every scroll frame.
        // When new albums arrive, the item count grows and the value falls back to false.
        LaunchedEffect(endReached) {
            if (endReached) {
                onAlbumScrollEnd.invoke()
            }
        }
        LazyColumn(state = lazyListState) {
            // A missing slug or title becomes an empty string, and a missing image count becomes
            // 0.
            items(albums) { item ->
                AlbumItem(item.slug.orEmpty(), item.imageCount ?: 0, item.title.orEmpty(), item.dayOfMonth(), item.monthYear(), item.imageURL, onRouteClick)
            }
        }
        Animated(
            {
                showAnimatedButton
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
        ) {
            // animateScrollToItem suspends, so it runs in the remembered scope. Reaching index 0
            // drops the first visible index below 4, which hides the button again.
            IconButton(onClick = { coroutineScope.launch { lazyListState.animateScrollToItem(0) } }) {
                Text(
                    stringResource(id = R.string.top)
                )
            }
        }
    }
}

/** An album row of the list content: the album's fields, the click handing on its slug as the album page's does. */
@Composable
internal fun AlbumItem(album: Any, onItemClick: (Any) -> Unit) {
    // Any item that is not a Media.Album throws ClassCastException here. The click passes the slug
    // String through the Any-typed callback.
    val item = album as Media.Album
    AlbumItem(item.slug.orEmpty(), item.imageCount ?: 0, item.title.orEmpty(), item.dayOfMonth(), item.monthYear(), item.imageURL, onItemClick)
}
