package com.velleza.android.ui.prayertimes

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Re-attempts loading prayer times if initial data is missing. */
internal suspend fun RetryPrayerTimesCoroutine(
    viewModel: PrayerTimeViewModel,
    uiState: State<*>,
    prayerTimes: State<*>,
    cities: State<*>
) {
  // Wait a short while, then reload if any of the data is still missing
  delay(3000)
  // Throws ClassCastException unless uiState holds a PrayerTimeUiState and both other states hold
  // lists.
  if ((uiState.value as PrayerTimeUiState)
      .prayerTimeDetails
      .nextPrayerTime
      .isBlank() ||
      (prayerTimes.value as List<*>).isEmpty() ||
      (cities.value as List<*>).isEmpty()) {
    // Runs in viewModelScope, so the refresh outlives the caller's scope. Each call retries at
    // most once.
    viewModel.viewModelScope.launch { viewModel.refreshWithLoadingFlag() }
  }
}
