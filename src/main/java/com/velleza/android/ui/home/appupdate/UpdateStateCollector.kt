package com.velleza.android.ui.home.appupdate

import com.google.android.play.core.ktx.requestUpdateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate

/**
 * Collects update info changes and updates view state
 */
suspend fun collectUpdateState(
    viewState: InAppUpdateViewState
) {
    // conflate keeps only the latest info when collection lags; catch ends the flow quietly
    // instead of throwing into the launching scope.
    viewState.repository.requestUpdateFlow()
        .conflate()
        .catch { error ->
            handleUpdateError(error)
        }
        .collect { updateInfo ->
            updateInfoAndSetProgress(viewState, updateInfo)
        }
}
