/*
 * Fetches the featured album for a slug and stores a successful result in albumErrorState, with
 * setLoading(true) set before the request.
 */
package com.velleza.android.ui.mediacenter

import network.ApiResult

suspend fun MediaCenterViewModel.loadFeatured(slug:String) {
    setLoading(true)

    mediaRepository.loadFeaturedAlbum(slug).also { newsResult ->

        when(newsResult) {
            is ApiResult.Success -> {
                albumErrorState.value = newsResult.data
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
