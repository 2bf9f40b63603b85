package com.velleza.android.ui.prayertimes

suspend fun PrayerTimeViewModel.refreshWithLoadingFlag() {
    // Loading stays true until refreshAll returns, and is cleared only afterwards.
    mutableIsLoading.value = true
    prayerTimeUseCase.refreshAll()
    mutableIsLoading.value = false
}
