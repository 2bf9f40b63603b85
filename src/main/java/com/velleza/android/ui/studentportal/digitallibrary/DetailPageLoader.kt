/*
 * Fetches one page of a folder's items and appends it to the detail state, showing the loading
 * flag while it runs.
 */
package com.velleza.android.ui.studentportal.digitallibrary

import network.ApiResult

internal suspend fun DigitalLibraryDetailViewModel.detailPageLoader(model: DigitalLibraryDetailViewModel, folderId: Int) {
    setLoading(true)
    try {
        val paging = model.state.value.paging
        when (val result = studentRepo.getLibraryPage(folderId, paging.page, paging.pageSize)) {
            is ApiResult.Success -> model.appendPage(result.data)
            is ApiResult.ApiError2 -> Unit
            is ApiResult.Failure -> result.error.message
            is ApiResult.ApiResultUnknown -> result.error.message
        }
    } catch (e: Exception) {
        e.message
    } finally {
        // Runs in finally, so the flag clears after success, after any other result and after a
        // thrown exception.
        model.setLoading(false)
    }
}
