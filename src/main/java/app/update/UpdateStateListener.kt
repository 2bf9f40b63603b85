package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

/**
 * Passes install states on to [listener]; once an install ends (installed, failed or canceled) it
 * runs [disposeAction].
 */
class UpdateStateListener(
    private val listener: InstallStateUpdatedListener,
    private val disposeAction: (UpdateStateListener) -> Unit,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        listener.onStateUpdate(state)
        when (state.installStatus()) {
            InstallStatus.INSTALLED, InstallStatus.FAILED, InstallStatus.CANCELED -> disposeAction(this)
        }
    }

    fun unregister(manager: AppUpdateManager) {
        manager.unregisterListener(this)
    }
}
