package com.velleza.android.ui.mediacenter

import network.ApiResult

internal suspend fun MediaCenterViewModel.LoadAlbumsCoroutine() {

    albumState.value.loading = true

    val albumMediaPagination = mediaRepository.loadAlbumMedia(
        page = albumState.value.page,
        pageSize = albumState.value.pageSize
    )

    when (albumMediaPagination) {
        is ApiResult.Success -> {
            // New albums go after those already held. A null album list leaves both the list
            // and hasMore as they were.
            albumMediaPagination.data.albums?.let { albums ->
                albumsFlowState.value = (albumsFlowState.value + albums)

                // A null totalCount counts as 0. Example: totalCount 45, page 2, pageSize 20
                // leaves 5 to go, so hasMore is true.
                val itemsToGo =
                    (albumMediaPagination.data.totalCount?.toLong()
                        ?: 0L) - (albumState.value.page * albumState.value.pageSize)

                albumState.value = albumState.value.copy(

                    /**
                     * Has more depends on that there are more items to go
                     */
                    hasMore = itemsToGo > 0
                )
            }
            albumState.value.loading = false
        }

        is ApiResult.Failure -> {
        }
        is ApiResult.ApiError -> {
        }

        is ApiResult.ApiResultUnknown -> {
            albumMediaPagination.throwable.message
        }
    }
    // Runs after every result type, so loading is cleared on failure too.
    albumState.value.loading = false
}
