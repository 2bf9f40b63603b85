package com.velleza.android.ui.quranmemorization

import androidx.compose.runtime.Composable

/**
 * Draws nothing, so any slot given this lambda stays empty.
 */
internal object ScheduleMemorizationSheetLambda1 {
  // Empty content slot.
  public val lambda1: @Composable () -> Unit = {}
}
