package com.velleza.android.ui.alert

import app.coroutine.StateEventCollector

class CreateAlertCollector(private val viewModel: CreateAlertViewModel) {

    suspend fun collectPreferences() {
        // collect suspends until the preferences flow completes or the calling coroutine is
        // cancelled. Each emission goes to a collector built with the view model and 8.
        viewModel.preferencesRepository.flow.collect(StateEventCollector(viewModel, 8))
    }
}
