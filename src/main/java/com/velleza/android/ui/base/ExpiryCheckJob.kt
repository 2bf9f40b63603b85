/*
 * Reads the stored developer configs and checks whether the last splash time, taken in the system
 * time zone, plus a three-minute window has passed. It then writes the viewSplash flag into the
 * view model's mutable state.
 */
package com.velleza.android.ui.base

import java.time.ZoneId

internal suspend fun ExpiryCheckJob(viewModel: MainViewModel) {
    val mainViewModel = viewModel
    val configRepository = mainViewModel.devConfigRepo
    val configs = configRepository.read()

    val lastShowTime = configs.lastSplashScreenAt

    // 3 × 60 × 1000 = 180000 ms, so a splash shown 179 s ago still falls inside the window.
    val splashDisplayInterval = 3 * 60 * 1000
    // Both outcomes clear the splash flag
    if (lastShowTime == null ||
        lastShowTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() + splashDisplayInterval <= System.currentTimeMillis()
    ) {
        val currentState = mainViewModel.mutableState.value
        mainViewModel.mutableState.value = currentState.copy(viewSplash = false)
    } else {
        val currentState = mainViewModel.mutableState.value
        mainViewModel.mutableState.value = currentState.copy(viewSplash = false)
    }
}
