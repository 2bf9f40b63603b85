package com.velleza.android.ui.qurancenter

import network.ApiResult.ApiError
import network.ApiResult.Success

internal suspend fun QuranRegistrationViewModel.loadFormMasterData() {
    val learningMethods = quranCenterRepo.fetchLearningMethods()
    if (learningMethods is Success) {
        onBranchChanged()
        lookupState.learningMethods.value = learningMethods.data
    } else if (learningMethods !is ApiError) {
        // Only Success and ApiError are expected; ApiError leaves the list unchanged.
        throw NoWhenBranchMatchedException()
    }
}
