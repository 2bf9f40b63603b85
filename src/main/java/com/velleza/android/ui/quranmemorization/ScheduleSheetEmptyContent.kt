/*
 * Provides a stored composable lambda that emits no UI at all.
 */
package com.velleza.android.ui.quranmemorization

import androidx.compose.runtime.Composable

internal object ScheduleSheetEmptyContent {
  // Empty content slot.
  public val content: @Composable () -> Unit = {}
}
