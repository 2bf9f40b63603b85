/*
 * Hides the given bottom sheet, suspending until the hide animation finishes.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.material.ModalBottomSheetState

suspend fun NotificationEffectCoroutine(
    notificationSheetState: ModalBottomSheetState,
) {
    notificationSheetState.hide()
}
