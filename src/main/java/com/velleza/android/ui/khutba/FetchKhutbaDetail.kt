/*
 * Loads one khutba's details into khutbaDetailState, or the latest khutba when the id is null. The
 * loading flag is raised first and cleared on success, on an API error, on any other result and on
 * a thrown exception.
 */
package com.velleza.android.ui.khutba

import config.ApiDefaults
import network.ApiResult

internal suspend fun KhutbaViewModel.fetchKhutbaDetail(id: Long?) {
    setLoading(true)
    try {
        val result = if (id == null) {
            repository.serviceApi.getLastKhutba(ApiDefaults.apiVersion)
        } else {
            repository.serviceApi.getKhutbaDetails(ApiDefaults.apiVersion, id)
        }
        when (result) {
            is ApiResult.Success -> {
                khutbaDetailState.value = result.data
                setLoading(false)
            }
            is ApiResult.ApiError -> {
                setLoading(false)
            }
            else -> setLoading(false)
        }
    } catch (e: Exception) {
        setLoading(false)
    }
}
