package app.update

import android.util.Log
import i3.K
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits update info as a flow. A task failure closes the flow with that exception, and the
 * listener callback closes it normally.
 */
fun d6.e_2.updateInfoFlow(): Flow<Any> = callbackFlow {
    val manager = this@updateInfoFlow
    val listener = UpdateStateListener(UpdateStateHandler(this, manager)) {
        close()
    }

    // Without a service connection the request fails with error -9
    val packageName = manager.c.packageName
    val service = manager.a
    val serviceManager = service.a
    val task = if (serviceManager == null) {
        val logger = d6.k.e
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e("PlayCore", P2.e_2.f(logger.c, "onError(%d)", -9))
        }
        K.x(f6.a_2(-9))
    } else {
        d6.k.e.e("requestUpdateInfo(%s)", packageName)
        val completion = E5.k()
        val request = d6.g_2(service, completion, packageName, completion)
        serviceManager.a().post(d6.g_2(serviceManager, completion, completion, request, 2))
        completion.a
    }

    // Success and failure listeners run on E5.l_2.a.
    task.f(E5.l_2.a) { info ->
        trySend(info)
    }
    task.d(E5.l_2.a) { exception ->
        close(exception)
    }

    // Unregisters the listener once the flow closes or its collector is cancelled.
    awaitClose {
        listener.unregister(manager)
    }
}
