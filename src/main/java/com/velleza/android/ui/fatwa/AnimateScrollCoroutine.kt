package com.velleza.android.ui.fatwa

import androidx.compose.material.H2_2

/**
 * Runs from ScopeLaunchAction when kind is 0.
 */
suspend fun animateScrollCoroutine(pagerState : H2_2) {
    pagerState.b()
}
