/*
 * Loads one page of campaign search results as a suspend function. It reads the filter values from
 * the model's search state, gets the signed-in user's EID, calls submitHajjApplication and appends
 * the returned packages to the existing list. isSearching stays true for the whole call and is
 * cleared in finally, and hasMore is worked out again from the total count. If the repository
 * returns an error or the call throws, the package list is left as it was.
 */
package com.velleza.android.ui.hajj.campaign

import com.velleza.android.util.EmptyResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import network.ApiResult.ResultError
import network.ApiResult.ResultSuccess

internal class LoadCampaignPageSuspend(
    private val model: CampaignSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used, so all the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.searchState.isSearching.value = true

        try {
            val pkgNum = model.searchState.packageNumber.value
            // A missing selection becomes an empty string or 0L, so the repository never receives
            // a null id.
            val packageNumberId = pkgNum?.packageNumberID ?: ""

            val operator = model.searchState.operator.value
            val operatorId = operator?.operatorID ?: 0L

            val travelPlace = model.searchState.goingTo.value
            val travelPlaceId = travelPlace?.aid ?: 0L

            val priceRange = model.searchState.priceRange.value
            val priceRangeId = priceRange?.priceRangeID ?: ""

            val city = model.searchState.area.value
            val areaId = city?.areaID ?: 0L

            val filterName = model.searchState.fromDate.value ?: ""
            val filterCity = model.searchState.toDate.value ?: ""
            val pageNumber = model.searchState.currentPage.value
            // Uses 20 items when no page size is set, and the same value feeds the hasMore check
            // below.
            val pageSize = model.searchState.pageSize.value ?: 20L
            val pageIndex = model.searchState.sortKey.value

            // Suspends until the user details flow emits and keeps only that first value; if the
            // flow completes without emitting, the EID is an empty string.
            val userData = model.ssoAuthUseCase.observeUserDetails().firstOrNull()
            val eidNumber = userData?.eidNumber ?: ""

            when (val result = model.hajjRepo.submitHajjApplication(
                packageNumberId,
                operatorId,
                travelPlaceId,
                priceRangeId,
                areaId,
                filterName,
                filterCity,
                pageNumber,
                pageSize,
                pageIndex,
                eidNumber
            )) {
                is ResultSuccess -> {
                    val count = result.data.totalCount
                    // Copies the current packages and appends the new page, so results build up
                    // across pages instead of replacing the earlier ones.
                    val newList = model.packagesState.value.packages.toMutableList()

                    newList.addAll(result.data.data)
                    // Uses the current pageNumber, not the local copy. For example, totalCount 45,
                    // pageNumber 2 and pageSize 20 leave 5 beyond the 40 shown, so hasMore is true.
                    model.searchState.hasMore.value =
                        result.data.totalCount > model.searchState.currentPage.value.toLong() * pageSize
                    model.packagesState.value =
                        model.packagesState.value.copy(packages = newList)
                    // Log successful search with total count
                    model.analytics.logCampaignSearch(
                        packageNumberId,
                        operatorId,
                        travelPlaceId,
                        priceRangeId,
                        areaId,
                        filterName,
                        filterCity,
                        pageNumber,
                        pageSize,
                        pageIndex,
                        count
                    )
                }

                is ResultError -> {
                    EmptyResult
                    val errorResponse = result.errorBody
                    errorResponse?.title
                }
                else -> {}
            }
        } catch (e: CancellationException) {
            // Rethrows cancellation so the coroutine stops as expected and the cancellation is not
            // handled like an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Other exceptions are swallowed here, so the caller never sees a failure.
            model.searchState.isSearching.value = false
            EmptyResult
        } finally {
            // Runs on every exit path, including cancellation, so the loading flag never stays set
            // after the call ends.
            model.searchState.isSearching.value = false
        }
    }
}
