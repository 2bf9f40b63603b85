/*
 * Builds a two-tab About screen where a tab row and a horizontal pager share one PagerState.
 * Swiping the pager moves the tab selection, and tapping a tab animates the pager to that page.
 * tabTitles holds string resource ids, and its size sets both the tab count and the page count.
 * Pages are picked by index in the pager's when block, so a new title needs a matching branch
 * there. The tabs and pager sit in a column drawn over a gradient that fills the screen.
 */
package com.velleza.android.ui.about

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velleza.android.ui.components.GradientBackground
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRow
import androidx.compose.material.Tab
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.text.style.TextOverflow
import com.velleza.android.R
import com.velleza.android.ui.theme.LocalAwqafTypography
import kotlinx.coroutines.launch

/**
 * List order fixes the page index: 0 is about_us and 1 is charter, matching the when branches in
 * the pager.
 */
val tabTitles = listOf(R.string.about_us, R.string.charter)

@ExperimentalFoundationApi
@Composable
fun AboutScreen(initialPage: Int? = null, onRouteClick: (String) -> Unit) {
    // A null initialPage falls back to the first tab, and the page count is read from tabTitles,
    // which gives 2 here.
    val pagerState = rememberPagerState(initialPage = initialPage ?: 0) { tabTitles.size }
    // The scope is tied to this composition, so tab-click animations still running are cancelled
    // when the screen leaves.
    val scope = rememberCoroutineScope()

    Box(Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())
        Column {
            // The primary background is drawn before the clip, so it shows through where the
            // top-start corner of the tab row is rounded off.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = MaterialTheme.colors.surface,
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RectangleShape)
                    .clip(RoundedCornerShape(topStart = 20.dp)),
                indicator = { tabPositions ->
                    if (tabPositions.isNotEmpty()) {
                        // The indicator follows currentPage, so it jumps to a tab once a swipe
                        // passes the halfway point. It does not track the finger continuously.
                        TabRowDefaults.Indicator(
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            height = 3.dp,
                            color = MaterialTheme.colors.primary,
                        )
                    }
                },
            ) {
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                    ) {
                        // Long titles stay on one line and end in an ellipsis rather than growing
                        // the tab row's height.
                        Text(
                            stringResource(title),
                            modifier = Modifier.padding(vertical = 16.dp),
                            fontSize = LocalAwqafTypography.current.bodySize,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }
            }
            HorizontalPager(
                pagerState,
                Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
            ) { page ->
                when (page) {
                    // Any page index other than 0 or 1 renders an empty page.
                    0 -> AboutContent(onRouteClick)
                    1 -> CustomerCharter(onRouteClick)
                }
            }
        }
    }
}
