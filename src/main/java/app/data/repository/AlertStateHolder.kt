package app.data.repository

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.util.AlertCleared
import com.velleza.android.util.EmptyHelper

class AlertStateHolder {
    /**
     * Starts cleared. Only setAlertState changes it, and callers read the read-only alertState.
     */
    private val _alertState = mutableStateOf<EmptyHelper>(AlertCleared)
    val alertState: State<EmptyHelper> = _alertState;

    fun setAlertState(alertState: EmptyHelper) {
        _alertState.value = alertState
    }
}
