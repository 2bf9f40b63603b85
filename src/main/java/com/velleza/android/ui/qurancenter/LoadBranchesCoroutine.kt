/*
 * Fetches all branches. On success it clears the current selection and publishes the branch list
 * to lookup state. A failed request leaves both unchanged and shows nothing to the user.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success
import kotlinx.coroutines.CoroutineScope

class LoadBranchesCoroutine(private val viewModel: QuranRegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.quranCenterRepo.getBranches()) {
            is Success -> {
                viewModel.clearSelection()
                viewModel.lookupState.branches.value = result.value
            }
            else -> {
                // failures are ignored
            }
        }
    }
}
