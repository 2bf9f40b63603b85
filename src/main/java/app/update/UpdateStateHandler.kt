package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends each install state of [manager]'s update into the update-info flow.
 */
class UpdateStateHandler(
    private val scope: ProducerScope<Any>,
    manager: AppUpdateManager,
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        scope.trySend(state)
    }
}
