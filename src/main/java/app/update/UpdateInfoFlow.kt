package app.update

import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits update info as a flow. A task failure closes the flow with that exception, and the
 * listener callback closes it normally.
 */
fun AppUpdateManager.updateInfoFlow(): Flow<Any> = callbackFlow {
    val manager = this@updateInfoFlow
    val listener = UpdateStateListener(UpdateStateHandler(this, manager)) {
        close()
    }
    manager.registerListener(listener)

    // The manager's request for the current update info; it fails when Play's update service
    // cannot be reached.
    val task = manager.appUpdateInfo

    // Success and failure listeners run on the main thread.
    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { info ->
        trySend(info)
    }
    task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
        close(exception)
    }

    // Unregisters the listener once the flow closes or its collector is cancelled.
    awaitClose {
        listener.unregister(manager)
    }
}
