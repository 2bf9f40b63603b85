package com.velleza.android.ui.prayertimes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/** Scrolls the list to the top and marks it ready once there are items; marks it not ready otherwise. */
internal suspend fun DateListReadyCoroutine(
    listState: LazyListState,
    prayerTimes: State<*>,
    readyState: MutableState<Boolean>,
) {
  if ((prayerTimes.value as List<*>).isEmpty()) {
    readyState.value = false
    return
  }
  listState.scrollToItem(0)
  delay(400)
  // Ready becomes true only after the scroll to the top and a further 400 ms. The check skips
  // writing a value that is already true.
  if (!readyState.value) readyState.value = true
}
