/*
 * Fetches the khutba archive for one year and month into filterState, clearing the loading flag on
 * every outcome.
 */
package com.velleza.android.ui.khutba

import config.ApiDefaults
import network.ApiResult
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun KhutbaViewModel.loadKhutbaArchive(year: Int, month: Int) {
    setLoading(true)
    try {
        val result = repository.serviceApi.getKhutbaArchive(
            ApiDefaults.apiVersion,
            year,
            month,
        )
        when (result) {
            is ApiResult.Success -> {
                filterState.value = result.data
                setLoading(false)
            }

            is ApiResult.ApiError -> setLoading(false)
            else -> setLoading(false)
        }
    } catch (e: Exception) {
        setLoading(false)
        // The flag is cleared first, and cancellation is then rethrown so the coroutine still ends
        // as cancelled.
        if (e is CancellationException) throw e
    }
}
