/*
 * Fetches the areas of one branch. On success it clears the view model's selection and then
 * publishes the new area list. On any failure neither the selection nor the areas change.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success
import kotlinx.coroutines.CoroutineScope

class LoadBranchAreasCoroutine(private val viewModel: QuranRegistrationViewModel, private val branchCode: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.quranCenterRepo.getAreas(branchCode)) {
            is Success -> {
                viewModel.clearSelection()
                viewModel.lookupState.areas.value = result.value
            }
            else -> {
                // failures are ignored
            }
        }
    }
}
