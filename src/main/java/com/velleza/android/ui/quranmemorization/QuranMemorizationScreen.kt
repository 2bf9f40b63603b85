/*
 * Shows a three-tab screen whose tab row and horizontal pager share one pager state, so tapping a
 * tab animates the pager and swiping the pager moves the tab indicator. A modal bottom sheet
 * starts hidden and holds a schedule form. The first page's add-schedule action opens it and the
 * sheet's dismiss callback closes it, both through a separate coroutine scope. The form's four
 * start and end values come from the view model's state flows. Each edit goes back through the
 * matching view-model setter, so the form redraws from the flows rather than keeping its own copy.
 */
package com.velleza.android.ui.quranmemorization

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
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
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
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.theme.LocalAppTypography
import kotlinx.coroutines.launch

/**
 * List order sets both the tab order and the page indices the pager uses, and the list size is the
 * page count.
 */
val tabTitleResIds = listOf(
    R.string.completed,
    R.string.registered,
    R.string.currently_memorize,
)

@Composable
fun QuranMemorizationScreen(
    initialPage: Int? = null,
    onBack: (String) -> Unit = {},
    onRouteClick: (String) -> Unit,
    model: QuranMemorizationViewModel = hiltViewModel(),
) {
    // A null initialPage falls back to page 0; pageCount is read from the title list, so each
    // added title adds a page.
    val pagerState = rememberPagerState(
        initialPage = initialPage ?: 0,
        pageCount = { tabTitleResIds.size },
    )
    // Scope tied to this composition, used for tab-driven page scrolls, which are suspend calls
    // and cannot run directly inside a click handler.
    val mainCoroutineScope = rememberCoroutineScope()

    // Second scope, used only for showing and hiding the bottom sheet.
    val secondaryCoroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() goes straight to full expansion instead of stopping at the
    // half-expanded state.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Each collected value starts as null and recomposes the form whenever the view model updates
    // it.
    val firstValue by model.firstValue.collectAsState()
    val secondValue by model.secondValue.collectAsState()
    val fourthValue by model.fourthValue.collectAsState()
    val thirdValue by model.thirdValue.collectAsState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first inside the Box, so it sits behind the column.
        GradientBackground(
            modifier = Modifier
                .fillMaxSize(),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The background modifier comes before clip, so it paints the full rectangle in the
            // primary color while the surface-colored row is clipped, leaving primary color
            // visible in the rounded top-start corner.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = MaterialTheme.colors.surface,
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RectangleShape,
                    )
                    .clip(shape = RoundedCornerShape(topStart = 20.dp)),
                indicator = { tabPositions ->
                    if (tabPositions.isNotEmpty()) {
                        // tabPositions can be empty before the row is measured, hence the guard
                        // before indexing; the indicator follows currentPage, so page 2 puts it
                        // under the third title.
                        TabRowDefaults.Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            height = 3.dp,
                            color = MaterialTheme.colors.primary,
                        )
                    }
                },
            ) {
                // Tab index equals list index, so tapping the second title (index 1) scrolls to
                // page 1.
                tabTitleResIds.forEachIndexed { index, resId ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            mainCoroutineScope.launch {
                                // animateScrollToPage suspends until the animation ends; each tap
                                // launches its own coroutine.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        selectedContentColor = MaterialTheme.colors.primary,
                        unselectedContentColor = MaterialTheme.colors.onSurface.copy(0.6f),
                        text = {
                            Text(
                                text = stringResource(id = resId),
                                modifier = Modifier.padding(vertical = 8.dp),
                                fontSize = LocalAppTypography.current.bodyFontSize,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                            )
                        },
                    )
                }
            }
            // Page content is chosen by index in the when below, using the same indices as the tab
            // titles.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top,
            ) { page ->
                when (page) {
                    // CompletedPage gets the route callback unchanged, and its add-schedule action
                    // opens the sheet.
                    0 -> CompletedPage(
                        onRouteClick = onRouteClick,
                        onAddScheduleClick = {
                            secondaryCoroutineScope.launch {
                                modalBottomSheetState.show()
                            }
                        },
                    )
                }
            }
        }
        // Placed last in the Box so the sheet draws above the tabs and pager.
        ScheduleMemorizationSheet(
            sheetState = modalBottomSheetState,
            onRouteClick = onRouteClick,
            onDismiss = {
                secondaryCoroutineScope.launch {
                    // hide() suspends until the sheet's hide animation finishes.
                    modalBottomSheetState.hide()
                }
            },
            sheetContent = {
                ScheduleForm(
                    startSurahId = firstValue,
                    startAyaNumber = secondValue,
                    setStartSurahId = model::valueChangeFirst,
                    setStartAyaNumber = model::valueChangeSecond,
                    setEndSurahId = model::valueChangeFourth,
                    setEndAyaNumber = model::valueChangeThird,
                    endSurahId = fourthValue,
                    endAyaNumber = thirdValue,
                    onSchedule = {},
                    modifier = Modifier
                        .padding(30.dp),
                )
            },
        )
    }
}
