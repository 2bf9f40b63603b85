/*
 * Turns the update flow into banner state. Each AppUpdateResult is mapped to an update state and
 * written into the view state for as long as the calling coroutine runs.
 */
package com.velleza.android.ui.home.appupdate

import app.update.UpdateFlowStarter
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import inappupdate.UpdateDownloaded
import inappupdate.UpdateDownloading
import inappupdate.UpdateNone
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate

/**
 * Collects update info changes and updates view state
 */
suspend fun collectUpdateState(
    viewState: InAppUpdateViewState
) {
    // When the collector lags, conflate keeps only the latest result. An error goes to
    // handleUpdateError and ends the flow instead of reaching the caller.
    viewState.repository.requestUpdateFlow()
        .conflate()
        .catch { error ->
            handleUpdateError(error)
        }
        .collect { updateInfo ->
            updateInfoAndSetProgress(viewState, updateInfo)
        }
}

/**
 * Puts the state the banner shows for [result] into the view state.
 */
internal fun updateInfoAndSetProgress(viewState: InAppUpdateViewState, result: AppUpdateResult) {
    // The when covers all four result types, so every emission replaces the previous state.
    viewState.updateState.value = when (result) {
        is AppUpdateResult.NotAvailable -> UpdateNone
        is AppUpdateResult.Available -> UpdateFlowStarter(viewState.repository, result.updateInfo)
        is AppUpdateResult.InProgress -> UpdateDownloading(result.installState)
        is AppUpdateResult.Downloaded -> UpdateDownloaded(result)
    }
}
