/*
 * Asks the view model to load the permit for the given id; a null id loads nothing.
 */
package com.velleza.android.ui.hajj.dashboard

class LoadHajjDashboardCoroutine(
    private val hajjId: Long?,
    private val viewModel: HajjDashboardViewModel
) {
    suspend operator fun invoke() {
        hajjId?.let { viewModel.loadPermit(it) }
    }
}
