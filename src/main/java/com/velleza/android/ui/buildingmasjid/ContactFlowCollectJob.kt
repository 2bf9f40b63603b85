/*
 * Passes each value of the user settings flow to the view model's collector built with argument 1,
 * suspending while collection lasts.
 */
package com.velleza.android.ui.buildingmasjid

class ContactFlowCollectJob(
    private val viewModel: BuildingMasjidViewModel,
) {
    suspend fun run() {
        viewModel.userPrefRepository.settingsFlow.collect(BuildingMasjidCollector(viewModel, 1))
    }
}
