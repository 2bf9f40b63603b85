package com.velleza.android.ui.prayertimes

suspend fun PrayerTimeViewModel.refreshWithLoadingFlag() {
    // Loading stays true until initializeVersion returns, and is cleared only afterwards.
    mutableIsLoading.value = true
    prayerTimeUseCase.initializeVersion()
    mutableIsLoading.value = false
}
