/*
 * Shows a tabbed lecture browser. It picks one lecture list from the catalog by the type argument
 * and derives one tab label per distinct name using the current language. One pager state is
 * shared by the scrollable tab row and the horizontal pager. Tapping a tab animates the pager
 * through a composition-scoped coroutine, and swiping the pager moves the tab highlight. Each page
 * lists the lectures whose tab names equal its label, plus lectures without tab names, as numbered
 * thumbnails.
 */
package com.velleza.android.ui.mediacenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.YoutubeThumbnail
import com.velleza.android.ui.theme.LocalAppTypography
import com.velleza.android.util.Language

import kotlinx.coroutines.launch

import locale.currentLanguage

import app.countries.Lecture
import app.countries.LectureCatalog

@Composable
fun WisdomPlatformDetailScreen(
    type: String? = null
) {
    // The language is read once per composition and chooses the tab labels, the thumbnail titles
    // and the subtitles.
    val language = currentLanguage()
    // Matching is exact and case-sensitive, so a null type or an unlisted one such as
    // "consolation" falls through to the default lectures.
    val lectures = when (type) {
        "EmiratiHouse" -> LectureCatalog.catalog.emiratiHouse
        "WiseChildren" -> LectureCatalog.catalog.wiseChildren
        "Consolation" -> LectureCatalog.catalog.consolation
        else -> LectureCatalog.catalog.defaultLectures
    }

    // Tab label: localized tab name, then tab name, then localized title, then title
    fun tabName(item: Lecture): String =
        (if (language == Language.Arabic) item.arabicTabName else null)
            ?: item.tabName
            ?: (if (language == Language.Arabic) item.arabicTitle else null)
            ?: item.title

    // distinct merges lectures that share a label into one tab and keeps the order of first
    // appearance. For example, labels [A, A, B] give tabs [A, B] and two pager pages.
    val tabs = lectures.map { tabName(it) }.distinct()

    // The page count lambda reads tabs.size, so the pager has exactly one page per tab label and
    // starts on the first.
    val pagerState = rememberPagerState(0) { tabs.size }
    // This scope is tied to the composition and runs the suspending page animation started from a
    // tab click.
    val scope = rememberCoroutineScope()

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The gradient is the first child of the Box, so the Column drawn after it sits on top.
        GradientBackground(modifier = Modifier.fillMaxSize())

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both the selected tab and the indicator offset read pagerState.currentPage, so a
            // swipe in the pager also moves the highlight.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .clip(RoundedCornerShape(topStart = 20.dp)),
                edgePadding = 16.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        height = 3.dp,
                        color = MaterialTheme.colors.surface
                    )
                },
                tabs = {
                    tabs.forEachIndexed { index, item ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                scope.launch {
                                    // animateScrollToPage suspends, which is why the click handler
                                    // launches it in the remembered scope instead of calling it
                                    // directly.
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            text = {
                                Text(
                                    text = item,
                                    modifier = Modifier.padding(vertical = 8.dp),
                                    fontSize = LocalAppTypography.current.textSize,
                                    overflow = TextOverflow.Visible,
                                    softWrap = false,
                                    maxLines = 1
                                )
                            },
                            selectedContentColor = MaterialTheme.colors.surface,
                            unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = .6f)
                        )
                    }
                })

            // Page indices match tab indices, so tabs[page] is this page's label. The label is
            // compared with both tabName and arabicTabName, whichever language is active.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { page ->
                // Lectures without tab names appear on every page
                val currentLectures = lectures.filterTo(arrayListOf()) {
                    // A lecture lacking both tabName and arabicTabName matches every page.
                    // Otherwise it needs one of those names to equal this page's label. Since the
                    // label may come from a title fallback, such a lecture can create its own tab
                    // and still appear on all pages.
                    (it.tabName == null && it.arabicTabName == null) || it.arabicTabName == tabs[page] || it.tabName == tabs[page]
                }

                // Each page has its own lazy list with 16dp padding on all sides and centred
                // items.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Numbering restarts on each page because index is the position in that page's
                    // filtered list. The third lecture on a page shows "3. " before its name,
                    // which is arabicName in Arabic and name otherwise.
                    itemsIndexed(currentLectures) { index, item ->
                        YoutubeThumbnail(
                            item.thumbnailUrl,
                            title = "${index + 1}. ${if (language == Language.Arabic) item.arabicName else item.name}",
                            subtitle = if (language == Language.Arabic) item.arabicTitle else item.title,
                        )
                    }
                }
            }
        }
    }
}
