/*
 * Shows a four-tab media screen whose scrollable tab row and horizontal pager share a single pager
 * state, so tapping a tab or swiping the pager both move the same selection. Each pager page reads
 * the loading flag, the news and album lists, and the paging state from the view model. It then
 * shows the page for its index. Pages 0 to 3 follow the order of tabTitleResIds. Each page turns
 * what the user taps into a route string and passes it up through onRouteClick.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalAppTypography
import kotlinx.coroutines.launch

/**
 * initialPage picks the tab shown first, and null falls back to the news tab at 0. onRouteClick
 * receives fully built routes such as "news?slug=abc".
 */
@Composable
fun MediaCenterScreen(
    initialPage: Int? = null,
    onRouteClick: (String) -> Unit,
    viewModel: MediaCenterViewModel = hiltViewModel()
) {
    // The page count comes from tabTitleResIds, the same list the tab row iterates. That keeps the
    // indicator lookup tabPositions[currentPage] within bounds.
    val pagerState = rememberPagerState(
        initialPage = initialPage ?: 0,
        pageCount = { tabTitleResIds.size }
    )
    // animateScrollToPage is a suspend function, so tab clicks need a scope tied to this
    // composition to run it.
    val coroutineScope = rememberCoroutineScope()
    
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())

        Column {
            // The background is applied before the clip, so it is not clipped itself; the rounded
            // top-start corner only clips what draws after it.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RectangleShape)
                    .clip(RoundedCornerShape(topStart = 20.dp)),
                edgePadding = 16.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(
                            tabPositions[pagerState.currentPage]
                        ),
                        height = 3.dp,
                        color = MaterialTheme.colors.onPrimary
                    )
                }
            ) {
                // The tabs are matched to pages by list index, and selection is read back from
                // pagerState.currentPage. Because of that, the highlight also follows swipes.
                tabTitleResIds.forEachIndexed { index, titleResId ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                // This animates rather than jumps. currentPage, and with it the
                                // indicator, updates as the scroll passes each page.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                text = stringResource(id = titleResId),
                                modifier = Modifier.padding(vertical = 8.dp),
                                fontSize = LocalAppTypography.current.labelFontSize,
                                overflow = TextOverflow.Visible,
                                softWrap = false,
                                maxLines = 1
                            )
                        },
                        selectedContentColor = MaterialTheme.colors.onPrimary,
                        unselectedContentColor = MaterialTheme.colors.onPrimary.copy(alpha = 0.6f)
                    )
                }
            }

            // Every page reads the same view-model flows. Only page 0 gates its content on the
            // loading flag.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { page ->
                val loading by viewModel.loading.collectAsState()
                // The news and album lists are collected on every page, even the pages that do not
                // use them.
                val news by viewModel.news.collectAsState()
                val albums by viewModel.albums.collectAsState()
                
                // Pages are matched by position in tabTitleResIds. A title added to that list
                // without a branch here gets an empty page.
                when (page) {
                    // The spinner replaces the news list until the view model clears loading,
                    // which happens once both initial loads have finished.
                    0 -> {
                        if (loading) {
                            AwqafLoading()
                        } else {
                            // newsState is a Compose state, so reading .value here triggers a
                            // recompose when paging changes. Each scroll-end event builds a
                            // LoadMoreAction for page 0 and invokes it right away.
                            NewsPage(
                                news = news,
                                newsPaging = viewModel.newsState.value,
                                onNewsScrollEnd = { LoadMoreAction(viewModel, 0).invoke() },
                                onRouteClick = { onRouteClick("news?slug=$it") }
                            )
                        }
                    }
                    // The albums page ignores the loading flag, so it can render an empty list
                    // while the first load runs.
                    1 -> {
                        AlbumPage(
                            albums = albums,
                            albumPaging = viewModel.albumState.value,
                            onAlbumScrollEnd = { LoadMoreAction(viewModel, 1).invoke() },
                            onRouteClick = { onRouteClick("album?slug=$it") }
                        )
                    }
                    // The route is built from the item's link, for example "wisdomplatform/abc".
                    2 -> {
                        WisdomPlatformPage(
                            onRouteClick = { onRouteClick("wisdomplatform/${it.link}") }
                        )
                    }
                    // Routes from the social page are passed through unchanged.
                    3 -> {
                        SocialMediaPage(
                            onRouteClick = onRouteClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * The order of this list fixes tab order, page count and page indices.
 */
val tabTitleResIds = listOf(
    R.string.tab_media_news,
    R.string.tab_media_gallery,
    R.string.tab_media_wisdom,
    R.string.tab_media_social
)
