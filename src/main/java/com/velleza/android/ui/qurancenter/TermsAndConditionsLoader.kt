/*
 * Loads the terms and conditions into the view model. A success stores the returned text, every
 * other listed result clears it to null, and a thrown exception keeps whatever was stored before.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult

class TermsAndConditionsLoader(
    private val viewModel: QuranRegistrationViewModel,
) {

    suspend fun load() {
        try {
            val result = viewModel.quranCenterRepo.getTermsAndConditions()
            when (result) {
                is ApiResult.Success -> {
                    viewModel.termsAndConditions.value = result.data.termsAndConditions
                }

                is ApiResult.ServerError -> {
                    viewModel.termsAndConditions.value = null
                }

                is ApiResult.Failure -> {
                    viewModel.termsAndConditions.value = null
                }

                is ApiResult.ApiResultUnknown -> {
                    viewModel.termsAndConditions.value = null
                }
            }
        } catch (e: Exception) {
            // Failures leave the terms unchanged.
        }
    }
}
