/*
 * Fetches the Quran centers for the given branchCode, areaCode and aid from the view model's
 * repository, and publishes the list to the view model's lookup state only when the fetch
 * succeeds.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type over CoroutineScope, so a coroutine launcher can run an
 * instance directly; invoke never reads the scope argument.
 */
class LoadQuranCentersCoroutine(private val viewModel: QuranRegistrationViewModel, private val branchCode: Long, private val areaCode: Long, private val aid: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On failure the previously published verse ranges stay in place.
        when (val result = viewModel.quranCenterRepo.getQuranCenters(branchCode, areaCode, aid)) {
            is Success -> viewModel.lookupState.quranCenters.value = result.value
            else -> {
                // failures are ignored
            }
        }
    }
}
