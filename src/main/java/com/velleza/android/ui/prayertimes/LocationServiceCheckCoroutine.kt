/*
 * Reads whether device location is on and, if so, starts a location fetch in the given scope
 * before publishing the result to enabledState.
 */
package com.velleza.android.ui.prayertimes

import android.content.Context
import android.location.LocationManager
import androidx.compose.runtime.MutableState
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Checks if location services are enabled and refreshes data if needed. */
internal suspend fun LocationServiceCheckCoroutine(
    locationManager: LocationManager,
    scope: CoroutineScope,
    context: Context,
    viewModel: PrayerTimeViewModel,
    enabledState: MutableState<Boolean>,
) {
  val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
  if (enabled) {
    scope.launch { FetchLocationCoroutine(context, viewModel) }
    // When location is on, enabledState changes only after this one-second pause; when it is off,
    // the state is set at once.
    delay(1000)
  }
  enabledState.value = enabled
}
