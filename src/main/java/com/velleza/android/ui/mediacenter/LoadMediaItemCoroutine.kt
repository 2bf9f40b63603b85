/*
 * Fetches one media item by mediaId and stores a successful result in newsErrorState, with
 * setLoading(true) set before the request.
 */
package com.velleza.android.ui.mediacenter

import network.ApiResult

internal suspend fun MediaCenterViewModel.LoadMediaItemCoroutine(mediaId:String) {

    setLoading(true)

    mediaRepository.loadMediaItem(mediaId).also { newsResult ->

        when(newsResult) {
            is ApiResult.Success -> {
                newsErrorState.value = newsResult.data
                setLoading(false)
            }

            is ApiResult.Failure -> {
            }

            is ApiResult.ApiError -> {
            }

            is ApiResult.ApiResultUnknown -> {
                newsResult.throwable.message
            }
        }
    }
    // Reached after every result type, so loading is cleared on failures too.
    setLoading(false)
}
