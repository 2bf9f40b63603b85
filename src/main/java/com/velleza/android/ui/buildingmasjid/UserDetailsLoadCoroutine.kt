/*
 * Feeds ssoAuthFlow into the form and returns only when that flow completes.
 */
package com.velleza.android.ui.buildingmasjid

internal suspend fun loadUserDetails(viewModel: BuildingMasjidViewModel) {
    viewModel.ssoAuthFlow.collect(UserDetailsCollector(viewModel))
}
