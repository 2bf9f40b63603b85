/*
 * Shows a four-tab support screen in which the tab row and the horizontal pager share one pager
 * state, so tapping a tab animates the pager and swiping the pager moves the tab highlight. The
 * page index picks what each page shows. Branch data comes from the view model's StateFlows,
 * collected inside the pager. Pages 0 and 1 read the branch list, and page 1 also reads the
 * selection and sends changes back through selectBranch. The route callback is handed down to the
 * pages that navigate.
 */
package com.velleza.android.ui.contact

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.AwqafTheme
import com.velleza.android.util.Utils
import kotlinx.coroutines.launch

/**
 * The order of these titles sets the tab order and must match the page indices in the when below,
 * and the list size sets the page count.
 */
private val tabTitles = listOf(
    R.string.support_tab_contact_us,
    R.string.support_tab_reach_us,
    R.string.support_tab_send_message,
    R.string.support_tab_faq
)

@Composable
fun ContactAndSupportScreen(
    initialTab: Int? = null,
    model: ContactAndSupportViewModel = hiltViewModel(),
    onRouteClick: (route: String) -> Unit
) {
    // Reports the screen by the name of the calling method
    Utils.TrackScreen(Thread.currentThread().stackTrace[2].methodName)

    // A null initialTab starts on page 0. The page count is read from tabTitles.size, so adding a
    // title adds a page, and that page then needs a matching when branch.
    val pagerState = rememberPagerState(initialPage = initialTab ?: 0) { tabTitles.size }
    // animateScrollToPage suspends, so tab clicks launch it in this composition-bound scope, which
    // is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // Because selectedTabIndex tracks pagerState.currentPage, a swipe re-highlights the
            // tab without any extra state.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = MaterialTheme.colors.surface,
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RectangleShape)
                    .clip(RoundedCornerShape(topStart = 20.dp)),
                indicator = { tabPositions ->
                    if (tabPositions.isNotEmpty()) {
                        // This is drawn only when tab positions exist, since indexing an empty
                        // list would throw. It is placed at the current page's position.
                        TabRowDefaults.Indicator(
                            Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]), height = 3.dp, color = MaterialTheme.colors.primary
                        )
                    }
                }
            ) {
                // The list index doubles as the pager page to scroll to, which keeps tab i and
                // page i paired.
                tabTitles.forEachIndexed { index, titleResId ->
                    val selected = pagerState.currentPage == index
                    Tab(selected = selected,
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                        },
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f)
                    ) {
                        Text(
                            text = stringResource(titleResId),
                            modifier = Modifier.padding(vertical = 16.dp),
                            fontSize = AwqafTheme.typography.body
                        )
                    }
                }
            }

            HorizontalPager(
                state = pagerState, modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Top
            ) { page ->

                val branches by model.branches.collectAsState()

                // Each page in a HorizontalPager is a @Composable function representing the content of the screen.
                when (page) { // Each case in this 'when' statement corresponds to a specific page (and thus a specific tab).
                    // The branch whose brPrefix is "HQ" is passed, or null when there is none,
                    // including while the branch list is still empty.
                    0 -> ContactUs(branches.firstOrNull { it.brPrefix == "HQ" }, onRouteClick) // Content for the first tab (index 0) - ContactUs

                    1 -> {
                        // The selection is collected only on this page. Picking a branch calls
                        // selectBranch, which updates the flow, and this page then recomposes with
                        // the new selection.
                        val selectedBranch by model.selectedBranch.collectAsState()
                        ReachToUs(branches, selectedBranch, {
                            model.selectBranch(it)
                        }, onRouteClick) // Content for the second tab (index 1) - ReachToUs
                    }

                    2 -> SendMessage() // Content for the third tab (index 2) - SendMessage

                    3 -> Faq(onRouteClick) // Content for the fourth tab (index 3) - Faq
                }
            }
        }
    }

}
