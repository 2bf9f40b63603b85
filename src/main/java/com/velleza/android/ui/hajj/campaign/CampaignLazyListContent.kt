/*
 * Builds the rows of the campaign list inside a LazyListScope: a header, the filters, a spacer,
 * one row per package, an optional searching indicator and a footer. The package list and
 * isSearching are read at the moment the content lambda runs.
 */
package com.velleza.android.ui.hajj.campaign

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.Hajj

class CampaignLazyListContent(
    private val input: CampaignInput,
    private val viewModel: CampaignSelectionViewModel,
    private val campaignsState: State<CampaignFormMaster>,
    private val onItemClick: (Hajj.Package) -> Unit,
    private val searchQuery: String
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            campaignHeader(viewModel)
        }

        scope.item {
            campaignFilters(viewModel, input)
        }

        scope.item {
            campaignSpacer()
        }

        val packages = campaignsState.value.packages
        // Rows are addressed by index with no key. For example, three packages shown while
        // searching give eight rows in total.
        scope.items(packages.size) { index ->
            val campaign = packages[index]
            campaignListItem(campaign, onItemClick, searchQuery)
        }

        if (input.isSearching.value) {
            scope.item {
                searchingIndicator()
            }
        }

        scope.item {
            campaignFooter()
        }
    }
}
