/*
 * Renders a scrolling news feed of image cards that can be opened or shared. NewsPage passes each
 * Media.News entry to NewsItem, which draws the image, a title panel overlapping its lower edge,
 * and a date card and share button sitting on the panel's top edge. Tapping a card reports its
 * slug upward, and the share button hands a link built from that slug to the system share sheet.
 * Paging is driven by the list's layout: once the last item is visible and more pages exist,
 * onNewsScrollEnd is called, and a scroll-to-top button shows after the first item has scrolled
 * away.
 */
package com.velleza.android.ui.mediacenter

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.velleza.android.R
import com.velleza.android.data.entities.Media
import com.velleza.android.ui.components.Animated
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch

/**
 * Card for one news entry. The outer Box stacks the image row and the text block, and a tap
 * anywhere on the clipped card calls onClick with the slug rather than the title.
 */
@Composable
fun NewsItem(
    slug: String,
    title: String,
    dayOfMonth: String,
    yearMonth: String,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    onClick: (String) -> Unit = {}
) {
    val themeController = LocalAppTypography.current
    val colors = MaterialTheme.colors
    // Only the top corners are rounded, because the title panel covers the image's bottom edge.
    val topShape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .clip(RoundedCornerShape(14.dp))
            .clickable {
                onClick(slug)
            },
    ) {
        // Image
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(topShape),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .height(190.dp)
                    .clip(topShape)
                    .background(colors.surface.copy(alpha = 0.4f), topShape)
                    .fillMaxWidth()
            ) {
                // A null imageUrl falls back to the bundled placeholder drawable, and Crop fills
                // the fixed 190dp height without letterboxing.
                MyImage(
                    model = imageUrl ?: R.drawable.placeholder,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                    contentDescription = title
                )
            }
        }

        // 176dp of top padding against the 190dp image height makes the title panel overlap the
        // image by 14dp.
        Box(
            modifier = Modifier
                .padding(top = 176.dp)
                .align(Alignment.BottomCenter)
        ) {
            // Date card overlapping the top edge of the title box, with the share button
            Row(
                modifier = Modifier.offset(y = (-38).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Row's -38dp offset lifts this date card and the share button above the
                // panel's top edge. The title's 26dp top padding keeps the text clear of them.
                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .shadow(1.dp, RoundedCornerShape(14.dp))
                        .background(colors.surface, RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = dayOfMonth,
                        fontSize = themeController.body,
                        fontWeight = FontWeight.Bold
                    )
                    // The month and year are uppercased here whatever case the caller passes.
                    Text(
                        text = yearMonth.uppercase(),
                        fontSize = themeController.caption
                    )
                }
                // The weighted spacer pushes the share button to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                val context = LocalContext.current
                // The remember is keyed on context, slug and title, so the click lambda is rebuilt
                // only when one of them changes.
                IconButton(
                    onClick = remember(context, slug, title) {
                        { shareNews(context, slug, title) }
                    },
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .shadow(1.dp, CircleShape)
                        .background(colors.surface, CircleShape)
                ) {
                    Icon(Icons.Filled.Share, contentDescription = null)
                }
            }
            // A zIndex of -1 draws this panel beneath the date row, so the card and button stay on
            // top where they overlap it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(-1f)
                    .background(colors.surface, RoundedCornerShape(16.dp))
                    .padding(16.dp)
            ) {
                // Long titles are cut at ten lines and end with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .padding(8.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 10
                )
            }
        }
    }
}

/**
 * The portal's news link is the shared text. The news title fills both the subject and the chooser
 * heading.
 */
private fun shareNews(context: Context, slug: String, title: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        // The slug is inserted as given, so an empty slug yields a link ending in "/news/".
        putExtra(Intent.EXTRA_TEXT, "https://www.portal.example/news/$slug")
    }
    // The chooser shows the title as its heading and asks for a target app on every share.
    context.startActivity(Intent.createChooser(intent, title))
}

/**
 * Screen showing the paged news list with a floating scroll-to-top button. Scroll position comes
 * from listState, and both derived flags are read from it.
 */
@Composable
fun NewsPage(
    news: List<Media.News>,
    newsPaging: MediaPagination,
    onNewsScrollEnd: () -> Unit,
    onRouteClick: (Any?) -> Unit
) {
    // The screen is reported under the method name read from frame 2 of the current thread's stack
    // trace.
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val shouldLoadMore by remember {
        derivedStateOf {
            // With 20 items and index 19 visible, 19 >= 19 makes this true. With an empty list the
            // index falls back to 0 and 0 >= -1 holds, so a load is requested at once whenever
            // hasMore is set.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            newsPaging.hasMore && lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    val showScrollToTop by remember {
        derivedStateOf {
            // This becomes true as soon as item 0 has scrolled past the top, and false again when
            // it returns.
            listState.firstVisibleItemIndex > 0
        }
    }

    // Trigger loading more when reaching end
    LaunchedEffect(shouldLoadMore) {
        // The effect is keyed on the flag, so it runs only when the flag changes. Staying at the
        // end does not call again until new items push the end away and the flag turns true once
        // more.
        if (shouldLoadMore) {
            onNewsScrollEnd()
        }
    }

    Box(Modifier) {
        // Vertical News list
        LazyColumn(state = listState) {
            // Null slugs and titles become empty strings before they reach the card.
            items(news) { newsItem ->
                NewsItem(
                    newsItem.slug ?: "",
                    newsItem.title ?: "",
                    newsItem.dayOfMonth(),
                    newsItem.monthYear(),
                    imageUrl = newsItem.imageUrl,
                    onClick = remember(onRouteClick) {
                        { slug: String -> onRouteClick(slug) }
                    }
                )
            }
        }
        //Scroll to top button
        Animated(
            { showScrollToTop },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp)
        ) {
            // scrollToItem suspends, so it runs in the composition's scope. It jumps to the top
            // without animating.
            IconButton(
                onClick = remember(scope, listState) {
                    {
                        scope.launch {
                            listState.scrollToItem(0)
                        }
                    }
                }
            ) {
                Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
        }
    }
}

/** A news row of the list content: the news item's fields, the click handing on its slug as the news page's does. */
@Composable
internal fun NewsItem(news: Any, onItemClick: (Any) -> Unit) {
    // Any argument that is not a Media.News fails this cast with a ClassCastException.
    val item = news as Media.News
    // onItemClick receives the slug string, not the news object.
    NewsItem(item.slug ?: "", item.title ?: "", item.dayOfMonth(), item.monthYear(), imageUrl = item.imageUrl, onClick = onItemClick)
}
