/*
 * Does the same as loadLearningMethods, for live timeslots. A Success clears the selection and
 * replaces the timeslot list. An ApiError is ignored.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success

internal suspend fun QuranRegistrationViewModel.loadLiveTimeslots() {
    val slots = quranCenterRepo.getLiveTimeslots()
    if (slots is Success<*>) {
        clearSelection()
        lookupState.liveTimeslots.value = slots.data as List<Any>
    } else if (slots !is ApiError<*>) {
        throw NoWhenBranchMatchedException()
    }
}
