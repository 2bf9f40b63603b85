package com.velleza.android.ui.fatwa

import androidx.compose.material.H2_2

/**
 * Runs from ScopeLaunchAction for any kind other than 0.
 */
suspend fun scrollToPageCoroutine(pagerState : H2_2) {
    pagerState.d()
}
