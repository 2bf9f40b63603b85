/*
 * Watches the list layout for its end and uses that to page the package search. When the last row
 * shows, the page number in the view model's search state is raised and searchPackages runs.
 * CampaignLazyListContent receives the search state, the collected packages and a click handler,
 * which builds the detail route from the package, routeGuard and hajId.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.data.entities.Hajj
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.OnlineComponent

/**
 * Campaign (package) selection for the pilgrim of [hajId]: the benefits note, the filters with the
 * sort keys, then the packages page by page; a package opens its detail.
 */
@Composable
fun CampaignSelectionScreen(
    hajId: String?,
    routeGuard: (String) -> Unit,
    viewModel: CampaignSelectionViewModel = hiltViewModel()
) {
    val listState = rememberLazyListState()
    val packages = viewModel.packagesState.collectAsState()
    val input = viewModel.searchState
    // The next page loads when the last row comes into view and more results exist.
    val endVisible = remember {
        // derivedStateOf reduces the scroll-driven layout info to one boolean, so readers update
        // only when it flips.
        derivedStateOf {
            // Example: with 10 items and the last visible row at index 9, the result is true; an
            // empty list gives false, and no visible row counts as index -1.
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    // Keyed on the boolean, so staying at the end asks for one page; the effect fires again only
    // after the value goes false and back to true.
    LaunchedEffect(endVisible.value) {
        // The empty-packages check means this effect never asks for the first page, and
        // isSearching blocks a second request while one is running.
        if (endVisible.value && !input.isSearching.value && packages.value.packages.isNotEmpty() && input.hasMore.value) {
            input.currentPage.value = input.currentPage.value + 1
            viewModel.searchPackages()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        GradientBackground(Modifier.fillMaxSize())
        OnlineComponent {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = CampaignLazyListContent(
                    input = input,
                    viewModel = viewModel,
                    campaignsState = packages,
                    onItemClick = { DetailUrlLambda(it, routeGuard, hajId).invoke() },
                    searchQuery = hajId.orEmpty()
                )
            )
        }
    }
}

/** The note on the Hajj benefits at the top of the list. */
@Composable
internal fun LazyItemScope.campaignHeader(viewModel: CampaignSelectionViewModel) {
    // The header lambda has a LazyItemScope receiver, so passing this calls it with this item's
    // scope; the footer and searching items below are called the same way.
    HajjBenefitsHeaderItem(this)
}

/** The filters, then the sort keys, which reload at once. */
@Composable
internal fun campaignFilters(viewModel: CampaignSelectionViewModel, input: CampaignInput) {
    SearchBox(viewModel, Modifier.padding(horizontal = 16.dp))
    Spacer(Modifier.height(16.dp))
    // selected is read from state, so the highlighted key follows input.sortKey.
    SortKeys(
        onClick = { viewModel.onSortSelected(it) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        selected = input.sortKey.value
    )
}

@Composable
internal fun campaignSpacer() {
    Spacer(Modifier.height(8.dp))
}

@Composable
internal fun campaignListItem(campaign: Hajj.Package, onItemClick: (Hajj.Package) -> Unit, searchQuery: String) {
    CampaignListItem(campaign, onClick = { onItemClick(campaign) })
}

@Composable
internal fun LazyItemScope.searchingIndicator() {
    CampaignSearchingItem(this)
}

@Composable
internal fun LazyItemScope.campaignFooter() {
    CampaignListFooterItem(this)
}
