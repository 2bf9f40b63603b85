/*
 * Fetches one page of the operator's advertisement list into announcementPermits, using the paging
 * state in viewModel.mutex. A reset restarts at page 1 with size 20 and replaces the list;
 * otherwise the page is appended and hasMore is recomputed. currentPage is only written here on a
 * reset, so a non-reset call fetches whatever page the caller left in it.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit

import com.velleza.android.data.entities.HajjOperator
import network.ApiResult
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadAnnouncementsPage(viewModel: AnnouncementPermitViewModel, reset: Boolean) {
    // isSearching is raised first and cleared at the end on every path that is not cancelled,
    // including when orgID is null.
    viewModel.mutex.isSearching.value = true

    val orgID = viewModel.accountDetails?.orgID

    if (reset) {
        viewModel.mutex.currentPage.value = 1
        viewModel.mutex.pageSize.value = 20
    }

    val currentPage = viewModel.mutex.currentPage.value
    val pageSize = viewModel.mutex.pageSize.value

    // With no orgID nothing is fetched and the list is left as it was.
    if (orgID != null) {
        try {
            when (val results = viewModel.hajjOperatorRepo.getAdvertisementList(
                operatorID = orgID, searchText = "", pageNo = currentPage, pageSize = pageSize
            )) {
                is ApiResult.Success -> {
                    val data = results.data

                    // A zero totalCount leaves the current list untouched rather than clearing it.
                    if (data.totalCount > 0L) {
                        if (reset) {
                            viewModel.announcementPermits.value = data.data
                        } else {
                            val list = viewModel.announcementPermits.value.toMutableList()
                            list.addAll(data.data)
                            // Example: 45 total, page 2, size 20 gives 45 > 40, so hasMore is
                            // true. 60 total on page 3 gives 60 > 60, so it is false.
                            viewModel.mutex.hasMore.value = data.totalCount > viewModel.mutex.currentPage.value * pageSize

                            // ✅ Update state to trigger recomposition
                            viewModel.announcementPermits.value = list
                        }
                    }
                }

                is ApiResult.ApiError2 -> {
                    viewModel.announcementPermits.value = emptyList()
                }

                is ApiResult.Failure -> {
                    results.error.message
                    viewModel.announcementPermits.value = emptyList()
                }

                is ApiResult.ApiResultUnknown -> {
                    results.error.message
                    viewModel.announcementPermits.value = emptyList()
                }
            }
        } catch (e: Exception) {
            // Cancellation clears isSearching and is rethrown so the coroutine still stops; any
            // other exception empties the list.
            if (e is CancellationException) {
                viewModel.mutex.isSearching.value = false
                throw e
            }
            e.message
            e.printStackTrace()
            viewModel.announcementPermits.value = emptyList()
        }
    }

    viewModel.mutex.isSearching.value = false
}
