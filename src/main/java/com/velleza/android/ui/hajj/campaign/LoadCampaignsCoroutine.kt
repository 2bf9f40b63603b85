/*
 * Runs loadPackages to completion before searchPackages starts.
 */
package com.velleza.android.ui.hajj.campaign

internal suspend fun loadCampaigns(viewModel: CampaignSelectionViewModel) {
    viewModel.loadPackages()
    viewModel.searchPackages()
}
