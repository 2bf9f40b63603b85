package com.velleza.android.ui.hajj.campaign

import com.velleza.android.util.EmptyResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import network.ApiResult.ResultError
import network.ApiResult.ResultSuccess

/**
 * Loads one page of packages for the current search filters and appends it to the packages already
 * shown; it runs as a suspend function that takes a scope.
 */
internal class LoadCampaignPageSuspend(
    private val model: CampaignSelectionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before anything can throw, so the finally block clears it on success, error and
        // exception alike.
        model.searchState.isLoading.value = true

        try {
            val pkgNum = model.searchState.packageNumber.value
            // Unset filters are sent as "" for string ids and 0L for numeric ids.
            val packageNumberId = pkgNum?.packageNumberID ?: ""

            val operator = model.searchState.operator.value
            val operatorId = operator?.operatorID ?: 0L

            val travelPlace = model.searchState.travelPlace.value
            val travelPlaceId = travelPlace?.aid ?: 0L

            val priceRange = model.searchState.priceRange.value
            val priceRangeId = priceRange?.priceRangeID ?: ""

            val city = model.searchState.city.value
            val areaId = city?.areaID ?: 0L

            val filterName = model.searchState.filterName.value ?: ""
            val filterCity = model.searchState.filterCity.value ?: ""
            val pageNumber = model.searchState.pageNumber.value.toLong()
            // A null page size falls back to 20.
            val pageSize = model.searchState.pageSize.value ?: 20L
            val pageIndex = model.searchState.pageIndex.value

            // Takes only the first emitted user; with no user the request goes out with an empty
            // eidNumber.
            val userData = model.ssoAuthUseCase.current().firstOrNull()
            val eidNumber = userData?.eidNumber ?: ""

            when (val result = model.hajjRepo.submitHajjApplication(
                packageNumberID = packageNumberId,
                operatorID = operatorId,
                placeOfTravel = travelPlaceId,
                priceRangeID = priceRangeId,
                areaID = areaId,
                name = filterName,
                mofa = filterCity,
                pageNumber = pageNumber,
                pageSize = pageSize,
                pageIndex = pageIndex,
                eidNumber = eidNumber
            )) {
                is ResultSuccess -> {
                    val count = result.data.totalCount
                    // Appends to the existing list, so a fresh search must clear packages before
                    // the first page.
                    val newList = model.packagesState.value.packages.toMutableList()

                    newList.addAll(result.data.data)
                    // Uses the current pageNumber, not the local copy. For example, totalCount 45,
                    // pageNumber 2 and pageSize 20 give 45 % 40 = 5, so hasMore is true.
                    model.searchState.hasMore.value =
                        (result.data.totalCount % (model.searchState.pageNumber.value.toLong() * pageSize)) > 0
                    // copy keeps every other field of packagesState unchanged.
                    model.packagesState.value =
                        model.packagesState.value.copy(packages = newList)
                    // Log successful search with total count
                    model.analytics.logSearch(
                        packageNumberID = packageNumberId,
                        operatorID = operatorId,
                        placeOfTravel = travelPlaceId,
                        priceRangeID = priceRangeId,
                        areaID = areaId,
                        name = filterName,
                        mofa = filterCity,
                        pageNumber = pageNumber,
                        pageSize = pageSize,
                        pageIndex = pageIndex,
                        resultCount = count
                    )
                }

                is ResultError -> {
                    EmptyResult
                    val errorResponse = result.errorBody()
                    errorResponse?.title
                }
            }
        } catch (e: Exception) {
            // Exceptions are swallowed here, so the caller never sees a failure.
            model.searchState.isLoading.value = false
            EmptyResult
        } finally {
            model.searchState.isLoading.value = false
        }
    }
}
