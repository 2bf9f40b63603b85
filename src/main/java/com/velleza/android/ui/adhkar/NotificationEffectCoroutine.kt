package com.velleza.android.ui.adhkar

import androidx.compose.material.H2_2

/**
 * Suspends the caller until the sheet state's call returns. It produces no result of its own.
 */
suspend fun NotificationEffectCoroutine(
    notificationSheetState: H2_2,
) {
    notificationSheetState.b()
}
