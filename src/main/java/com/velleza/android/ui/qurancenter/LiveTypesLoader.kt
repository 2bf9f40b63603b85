/*
 * Fetches the live types; on success it clears the view model's selection and then replaces the
 * lookup list, and any other result changes nothing.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult

class LiveTypesLoader(
    private val viewModel: QuranRegistrationViewModel,
) {

    suspend fun load() {
        val result = viewModel.quranCenterRepo.getLiveTypes()
        when(result) {
            is ApiResult.Success -> {
                viewModel.clearSelection()
                viewModel.lookupState.liveTypes.value = result.data
            }
            else -> {
                // Errors leave the list unchanged.
            }
        }
    }
}
