/*
 * Loads the news page given by newsState's page and pageSize, appends any returned items to
 * newsFlowState and sets hasMore from totalCount, then clears the loading flags after every
 * result.
 */
package com.velleza.android.ui.mediacenter

import network.ApiResult

internal suspend fun MediaCenterViewModel.LoadNewsCoroutine() {
    newsState.value.loading = true

    val newsResult = mediaRepository.loadNewsMedia(
        page = newsState.value.page,
        pageSize = newsState.value.pageSize
    )

    when (newsResult) {
        is ApiResult.Success -> {
            newsResult.data.news?.let { news ->
                newsFlowState.value = newsFlowState.value + news

                // With totalCount 45, page 2 and pageSize 20 this is 45 - 40 = 5, so hasMore is
                // true; a null totalCount counts as 0.
                val itemsToGo = (newsResult.data.totalCount ?: 0) -
                        (newsState.value.page * newsState.value.pageSize)

                newsState.value = newsState.value.copy(
                    hasMore = itemsToGo > 0
                )
            }
            newsState.value.loading = false
        }

        is ApiResult.Failure -> {
        }
        is ApiResult.ApiError -> {
        }
        is ApiResult.ApiResultUnknown -> {
            newsResult.throwable.message
        }
    }
    newsState.value.loading = false
    setLoading(false)
}
