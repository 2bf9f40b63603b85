/*
 * Shows a tab row over a two-page horizontal pager, kept in step through one shared pager state:
 * the selected tab and its indicator follow the pager's current page, and tapping a tab animates
 * the pager to that page. Each page turns item taps into route strings passed to onRouteClick.
 */
package com.velleza.android.ui.quran

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalAppTypography
import kotlinx.coroutines.launch

/**
 * The size of this list sets the pager's page count, and its order must match the page indices
 * handled in the pager's when block.
 */
private val tabTitles = listOf(
    R.string.surah_txt,
    R.string.juz_txt
)

/**
 * Quran tabs screen with a Surah tab and a Juz tab.
 * [initialPage] 0 = Surah, 1 = Juz; selects the page the pager starts on.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QuranScreen(
    initialPage: Int? = null,
    onPageChange: (Int) -> Unit = {},
    onRouteClick: (String) -> Unit
) {
    // A null initialPage starts on page 0. The page count comes from tabTitles, so the tab row and
    // the pager always agree on how many pages exist.
    val pagerState = rememberPagerState(
        initialPage = initialPage ?: 0,
        pageCount = { tabTitles.size }
    )
    // This scope runs the suspending page animation from tab clicks and is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The gradient is drawn first inside the Box, so the tabs and pages sit on top of it.
        GradientBackground(modifier = Modifier.fillMaxSize())
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = MaterialTheme.colors.surface,
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RectangleShape)
                    .clip(RoundedCornerShape(topStart = 20.dp)),
                indicator = { tabPositions ->
                    if (tabPositions.isNotEmpty()) {
                        // The indicator moves to the tab position at currentPage. The isNotEmpty
                        // check keeps this lookup from indexing an empty list.
                        TabRowDefaults.Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            height = 3.dp,
                            color = MaterialTheme.colors.primary
                        )
                    }
                }
            ) {
                tabTitles.forEachIndexed { index, titleRes ->
                    val selected = pagerState.currentPage == index
                    // The click lambda is remembered, keyed on scope, pager state and index, so
                    // each tab keeps the same handler across recompositions.
                    Tab(
                        selected = selected,
                        onClick = remember(coroutineScope, pagerState, index) {
                            { coroutineScope.launch { pagerState.animateScrollToPage(index) } }
                        },
                        text = {
                            Text(
                                text = stringResource(id = titleRes),
                                fontSize = LocalAppTypography.current.tabTextSize,
                                modifier = Modifier.padding(vertical = 8.dp),
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        },
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
                    )
                }
            }
            HorizontalPager(
                verticalAlignment = Alignment.Top,
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                when (page) {
                    // The Surah page passes its own route strings straight through to the caller.
                    0 -> SurahPage(onRouteClick = onRouteClick)
                    // A Juz item becomes a route built from its page field. For example, a Juz
                    // whose page is 22 sends "quranbook/22".
                    1 -> JuzPage(onRouteClick = { onRouteClick("quranbook/${it.page}") })
                }
            }
        }
    }
}
