/*
 * Composable screen that shows service owners as scrollable tabs above a horizontal pager, each
 * page listing detail cards from the view model. The owners flow sets both the page count and the
 * tabs, while the details flow fills the page's list. The page content never reads its page index,
 * so it renders whatever the details flow currently holds. Tab clicks animate the pager, and the
 * pager's current page in turn drives tab selection and the indicator.
 */
package com.velleza.android.ui.services

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

import com.velleza.android.R
import com.velleza.android.data.entities.ServiceCard
import com.velleza.android.ui.components.GradientBackground

@Composable
fun ServiceTabScreen(
    initialPage: Int,
    onRouteClick: (String) -> Unit,
    model: ServiceViewModel = hiltViewModel()
) {
    // Keyed on Unit, so initialization runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        ServicesInitializer(model).initialize()
    }

    // The State object itself is kept so it can be handed to the effect below, while `services`
    // reads its value for composition.
    val servicesState = model.services.collectAsState()
    val services by servicesState
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(modifier = Modifier.fillMaxSize())

        // pageCount is a lambda, so the pager picks up a new owners list without being recreated;
        // an empty list gives zero pages.
        val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { services.size })
        // Scope is tied to this composition and cancelled when it leaves; tab clicks launch their
        // page animations in it.
        val scope = rememberCoroutineScope()

        // Keeps the selected page index and its service details in sync with the pager.
        LaunchedEffect(pagerState, services) {
            // Restarts whenever a new owners list is emitted or the pager state changes; the
            // previous run is cancelled first.
            PagerSelectionEffect(model, servicesState, pagerState).run()
        }

        val serviceDetails by model.details.collectAsState()

        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(serviceDetails) { detail ->
                    BasicDetailsCard(
                        title = detail.serviceName,
                        image = R.drawable.placeholder_local_mosque,
                        modifier = Modifier.padding(8.dp),
                        subtitle = detail.serviceFee,
                        value1 = detail.expectedTime,
                        value2 = detail.serviceType,
                    ) {
                        // The action is built and invoked immediately on each click.
                        ServiceOpenAction(onRouteClick, detail)()
                    }
                }
            }
        }

        // The primary background is drawn before the clip, so it fills the full rectangle and
        // shows through the rounded top-start corner of the surface-coloured row.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            backgroundColor = MaterialTheme.colors.surface,
            modifier = Modifier
                .background(MaterialTheme.colors.primary, RectangleShape)
                .clip(RoundedCornerShape(topStart = 20.dp)),
            indicator = {
                if (it.isNotEmpty())
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(
                            currentTabPosition = it[pagerState.currentPage]
                        ),
                    )
            }
        ) {
            // Tab index equals page index because the pager has exactly services.size pages.
            services.forEachIndexed { index, owner ->
                val onClickAction: () -> Unit = {
                    scope.launch { pagerState.animateScrollToPage(index) }
                }
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = onClickAction,
                    selectedContentColor = MaterialTheme.colors.primary,
                    unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
                    text = { Text(text = owner.serviceOwnerName) },
                )
            }
        }
    }
}
