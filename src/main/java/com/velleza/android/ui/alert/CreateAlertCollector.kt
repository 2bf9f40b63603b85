package com.velleza.android.ui.alert

import com.velleza.android.util.AppUtils

class CreateAlertCollector(private val viewModel: CreateAlertViewModel) {

    suspend fun collectPreferences() {
        // collect suspends until the preferences flow completes or the calling coroutine is
        // cancelled. Each emission shows the athan sound's file name as the subtitle.
        viewModel.userPreferencesRepository.settingsFlow.collect { viewModel.subtitle.value = AppUtils.soundFileName(it.athanNotificationSound) }
    }
}
