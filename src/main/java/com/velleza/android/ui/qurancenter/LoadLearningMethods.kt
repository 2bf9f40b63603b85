/*
 * Fetches learning methods. On Success it clears the current selection, then publishes the list to
 * lookup state. An ApiError changes nothing.
 */
package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success

internal suspend fun QuranRegistrationViewModel.loadLearningMethods() {
    val learningMethods = quranCenterRepo.getLearningMethods()
    if (learningMethods is Success<*>) {
        clearSelection()
        lookupState.learningMethods.value = learningMethods.data as List<Any>
    } else if (learningMethods !is ApiError<*>) {
        // Any result that is neither Success nor ApiError throws here.
        throw NoWhenBranchMatchedException()
    }
}
