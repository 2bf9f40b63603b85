/*
 * Shows a Khutba screen where a tab row and a horizontal pager share one pager state. Clicking a
 * tab animates the pager, and the pager's current page in turn marks the selected tab and
 * positions the indicator. The page count comes from tabTitleResIds, which holds one entry, so
 * only page 0, the archive, is composed. That page collects year, month and filter flows from
 * KhutbaViewModel, reloads through loadKhutbas when year or month changes, and sends the user's
 * month choices back through selectMonth. A null initialPage argument opens page 0.
 */
package com.velleza.android.ui.khutba

import androidx.compose.foundation.background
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
import androidx.compose.runtime.LaunchedEffect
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
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch

/** Title resources of the tabs on the Khutba screen. */
val tabTitleResIds = listOf(R.string.khutba_tab_archive)

/**
 * Khutba screen: a TabRow bound to a HorizontalPager whose first page shows the archive.
 */

@Composable()
fun KhutbaScreen(initialPage: Int? = null, onRouteClick: (Any) -> Unit, model: KhutbaViewModel = hiltViewModel<KhutbaViewModel>()) {
    // Provide screen name
    Utils.provideScreenName(Thread.currentThread().stackTrace[2].methodName)

    // Resolve initial page from the navigation argument
    val initialPage = initialPage ?: 0

    // Define pagerState
    val pagerState = rememberPagerState(initialPage = initialPage) { tabTitleResIds.size }

    // Define coroutineScope
    val coroutineScope = rememberCoroutineScope()

    // Box stacks its children in order, so the gradient is drawn first and sits behind the tab row
    // and pager.
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())

        Column {
            // TabRow bound to the pager
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = MaterialTheme.colors.surface,
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RectangleShape)
                    .clip(RoundedCornerShape(topStart = 20.dp)),
                indicator = {
                    tabPositions ->
                    // Tie the indicator to the pager's current page.
                    if (tabPositions.isNotEmpty()) {
                        // The indicator reads tabPositions at pagerState.currentPage, which stays
                        // in range because the pager's page count and the number of tabs both come
                        // from tabTitleResIds.
                        TabRowDefaults.Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            height = 3.dp,
                            color = MaterialTheme.colors.primary,
                        )
                    }
                },
            ) {
                // Each entry's index is also its pager page, so the Tab at index i is selected
                // exactly when the pager shows page i.
                tabTitleResIds.forEachIndexed {
                    index,
                    titleResId ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        // Allow switching tabs directly from user action.
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = {
                            Text(
                                stringResource(titleResId),
                                modifier = Modifier.padding(vertical = 8.dp),
                                fontSize = LocalAppTypography.current.tabTextSize,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )
                        },
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                    )
                }
            }

            // With userScrollEnabled set to false, swiping is off, and in this code a page changes
            // only through a tab's animateScrollToPage call.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false,
            ) {
                page ->
                when (page) {
                    // The when has no else branch, so any page index other than 0 composes empty
                    // content.
                    0 -> {
                        // Archive page: collect the view model's state and reload
                        // whenever the selected year or month changes.
                        val yearState by model.year.collectAsState()
                        val monthState by model.month.collectAsState()
                        val filterState by model.filter.collectAsState()
                        // The effect below is keyed on these converted values rather than on the
                        // collected state objects.
                        val resolvedYear = yearState.toInt()
                        val resolvedMonth = monthState.toInt()

                        // On first composition this runs once. When a key changes, for example
                        // month going from 4 to 5, the running coroutine is cancelled and
                        // loadKhutbas starts again with the new values.
                        LaunchedEffect(resolvedYear, resolvedMonth) {
                            // loadKhutbas receives the collected values as they are, not the
                            // converted Ints used as keys.
                            model.loadKhutbas(yearState, monthState)
                        }

                        // The list shown comes from the filter flow. Year and month picks only go
                        // to selectMonth, and any reload happens through the effect above once the
                        // year or month flow emits a new value.
                        KhutbaArchivePage(year = yearState.toInt(), month = monthState.toInt(), list = filterState, onYearAndMonthChange = { year, month -> model.selectMonth(year, month) }, onRouteClick = onRouteClick)
                    }
                }
            }
        }
    }
}
