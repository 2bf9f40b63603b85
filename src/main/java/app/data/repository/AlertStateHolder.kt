/*
 * Holds the current alert state as Compose state, starting as AlertCleared. Only setAlertState
 * changes it, and readers get a read-only view.
 */
package app.data.repository

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.velleza.android.util.AlertCleared
import com.velleza.android.util.AlertState

class AlertStateHolder {
    private val _alertState = mutableStateOf<AlertState>(AlertCleared)
    val alertState: State<AlertState> = _alertState;

    fun setAlertState(alertState: AlertState) {
        _alertState.value = alertState
    }
}
