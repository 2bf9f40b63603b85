/*
 * Loads masjids near a point into the view model and holds loadingState true around the repository
 * call; only a Success result replaces the list.
 */
package com.velleza.android.ui.nearestmasjid

import network.ApiResult.ApiError2
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

suspend fun loadNearestMasjids(model: NearestMasjidViewModel, instant: String, latitude: String, longitude: Int) {
    model.loadingState.value = true
    // Error, failure and unknown results fall through and leave the previous list shown.
    when (val result = model.masjidRepository.getMasjidsByCoordinates(instant, latitude, longitude)) {
        is Success -> model.masjids.value = result.value
        is ApiError2, is Failure, is ApiResultUnknown -> Unit
    }
    model.loadingState.value = false
}
