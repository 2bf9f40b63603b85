package com.velleza.android.ui.prayertimes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.qibla.QiblaViewModel
import kotlinx.coroutines.launch

/** Loads prayer times for the coordinates (mode 0) or stores the three values in the qibla view model. */
internal class CoordinateUpdateHandler(
    private val target: ViewModel,
    private val mode: Int
) : Function3<Double, Double, Double, kotlin.Unit> {
  override fun invoke(p1: Double, p2: Double, p3: Double) {
    // Any mode other than 0 takes the qibla branch, so target must then be a QiblaViewModel.
    if (mode == 0) {
      val vm = target as PrayerTimeViewModel
      // The third value is not used for prayer times.
      vm.viewModelScope.launch { PrayerTimesLoader(vm, p1, p2) }
    } else {
      val qbVm = target as QiblaViewModel
      qbVm.mutableHeading.value = p1
      qbVm.mutableBearing.value = p2
      qbVm.mutableReading.value = p3
    }
  }
}
