package com.velleza.android.ui.qurancenter

import network.ApiResult

/**
 * Loads the special cases into the view model's lookup state.
 */
class SpecialCasesLoader(
    private val viewModel: QuranRegistrationViewModel,
) {

    suspend fun load() {
        val result = viewModel.quranCenterRepo.getSpecialCases()
        when (result) {
            is ApiResult.Success -> {
                // Only a successful fetch replaces the special cases, so data from an earlier load
                // stays on error.
                viewModel.lookupState.specialCases.value = result.data
            }

            else -> {
                // Errors leave the list unchanged.
            }
        }
    }
}
