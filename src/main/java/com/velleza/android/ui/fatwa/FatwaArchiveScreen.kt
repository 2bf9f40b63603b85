/*
 * Collects four view-model flows and keeps screen-local state: the pager, the sheet, the search
 * fields and a searching flag. The searching flag chooses between the category pager and the
 * search results, and it also gates the category fetch. Each page change goes through the
 * LaunchedEffect to ask the view model for that category's fatwas. Submitting the sheet sets the
 * flag and runs the search. The close icon clears both fields and the flag, which reloads the
 * shown page. Every list is drawn through FatwaList.
 */
package com.velleza.android.ui.fatwa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Fatwa
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.NoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The fatwa archive: one tab and page per category, the page listing the category's fatwas, and
 * the search sheet (by fatwa number or by text) whose results replace the pages until the search
 * is closed. A fatwa opens its detail route, fatwa/{fatwaid}.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FatwaArchiveScreen(
    navigation: (String) -> Unit,
    onBackClick: (String) -> Unit,
    viewModel: FatwaArchiveViewModel = hiltViewModel(),
) {
    val categories by viewModel.fatwaList.collectAsState()
    val categoryFatwas by viewModel.categoryFatwas.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The count lambda reads categories, so the pager has zero pages until the categories arrive
    // and grows when they do.
    val pagerState = rememberPagerState { categories.size }
    // Remembered, so the typed fatwa number and search text survive recomposition; both start
    // empty and are the two fields the close icon resets.
    val searchInput = remember { SearchFatwaInput(mutableStateOf(""), mutableStateOf("")) }
    val searchValidation = remember { SearchFatwaValidation(mutableStateOf(null), mutableStateOf(null)) }
    // Held with remember rather than rememberSaveable, so it is not kept across a configuration
    // change.
    var searching by remember { mutableStateOf(false) }

    // The shown page's category is loaded once the categories have come and on every page change.
    LaunchedEffect(categories, pagerState.currentPage, searching) {
        // getOrNull covers an empty list and a page index past its end. Because searching is a
        // key, closing the search refetches the shown page. Example: with three categories on page
        // 1, categories[1].id is fetched.
        if (!searching) categories.getOrNull(pagerState.currentPage)?.let { viewModel.fetchCategoryFatwas(it.id) }
    }

    // The sheet is the Box's last child, so it is drawn above the column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.fatwa_archive), fontWeight = FontWeight.Bold)
                if (searching) {
                    // Closing the search empties its fields and shows the category pages again.
                    Box(modifier = Modifier.clickable {
                        searchInput.fatwaNumber.value = ""
                        searchInput.searchString.value = ""
                        searching = false
                    }) { FatwaArchiveCloseIcon() }
                } else {
                    FatwaArchiveSearchIcon(scope, sheetState)
                }
            }
            // While searching, the results list replaces both the tab row and the pager.
            if (searching) {
                FatwaList(searchResults, loading, navigation)
            } else {
                if (categories.isNotEmpty()) {
                    // The row is built only when there is at least one category, since lastIndex
                    // is -1 on an empty list. coerceAtMost keeps the selection in range; for
                    // example, page 4 with three categories selects tab 2.
                    ScrollableTabRow(selectedTabIndex = pagerState.currentPage.coerceAtMost(categories.lastIndex), edgePadding = 16.dp) {
                        categories.forEachIndexed { index, category ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                                text = { Text(category.title, maxLines = 1) },
                            )
                        }
                    }
                }
                HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) {
                    // Every page composes the same categoryFatwas state, because the page index is
                    // not passed to FatwaList.
                    FatwaList(categoryFatwas, loading, navigation)
                }
            }
        }
        // onSubmit sets searching before the search runs, so the category effect restarts and
        // skips its fetch; onSubmit does not hide the sheet itself.
        SearchFatwaSheet(
            sheetState = sheetState,
            searchFatwaInput = searchInput,
            searchFatwaValidation = searchValidation,
            onFatwaNumberEntered = {},
            onSearchStringEntered = {},
            onSubmit = { fatwaNumber, searchString ->
                searching = true
                SearchFatwasAction(viewModel)(fatwaNumber, searchString)
            },
            onDismiss = { scope.launch { sheetState.hide() } },
        )
    }
}

/** The archive's search action: the icon that opens the search sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FatwaArchiveSearchIcon(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    // size comes before clickable, so the tap target is the 24 dp icon; show() suspends, so it
    // runs in the screen's scope.
    MyImage(
        R.drawable.ic_search,
        stringResource(R.string.search),
        Modifier.size(24.dp).clickable { scope.launch { sheetState.show() } },
    )
}

@Composable
private fun FatwaList(fatwas: List<Fatwa.FatwaItem>, loading: Boolean, navigation: (String) -> Unit) {
    // loading is checked first, so an empty list still shows the spinner during a load; the one
    // loading flag serves both the category pages and the search results.
    when {
        loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        fatwas.isEmpty() -> NoData()
        else -> LazyColumn(contentPadding = PaddingValues(16.dp)) {
            items(fatwas) { fatwa -> FatwaCard(fatwa, navigation) }
        }
    }
}

/** One fatwa of a list: its question, opening its detail route, fatwa/{fatwaid}. */
@Composable
internal fun FatwaCard(fatwa: Fatwa.FatwaItem, navigation: (String) -> Unit) {
    // padding comes before clickable, so the 6 dp above and below each card is not tappable, and
    // neighbouring cards sit 12 dp apart.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable { navigation("fatwa/${fatwa.id}") },
        shape = MaterialTheme.shapes.medium,
    ) {
        // Long questions are cut to three lines and end in an ellipsis.
        Text(
            fatwa.displayQuestion,
            modifier = Modifier.padding(16.dp),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
