/*
 * Reports whether any network offers internet capability in three ways: a one-off check, a Flow
 * that follows system network callbacks, and a Compose State built on that flow.
 * currentConnectivity supplies both the flow's first emission and the State's initial value, so
 * the first emission and the initial value come from the same snapshot. Later values in the flow
 * come only from onAvailable and onLost.
 */
package com.velleza.android.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Connected when at least one network reports the internet capability; a network whose
 * capabilities come back null counts as not connected.
 */
fun currentConnectivity(cm: ConnectivityManager): ConnectivityState {
    return with(cm) {
        val connected = allNetworks.any {
            getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                ?: false
        }
        if (connected) ConnectivityState.Available else ConnectivityState.Unavailable
    }


}

// Emits the current connectivity status, then every change reported by the system.
@ExperimentalCoroutinesApi
fun Context.observeConnectivityAsFlow(): Flow<ConnectivityState> = callbackFlow {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // trySend does not suspend inside the system callback; its result is ignored, so a status the
    // channel cannot take is dropped.
    val onStatus: (ConnectivityState) -> Unit = { status -> trySend(status) }
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            onStatus(ConnectivityState.Available)
        }

        // Losing any one matching network emits Unavailable, whatever other networks remain.
        override fun onLost(network: Network) {
            onStatus(ConnectivityState.Unavailable)
        }
    }
    val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    // The callback is registered before the snapshot is sent, so no change between the two steps
    // goes unreported.
    connectivityManager.registerNetworkCallback(networkRequest, callback)
    trySend(currentConnectivity(connectivityManager))
    // awaitClose keeps the flow open until the collector cancels, then unregisters the callback.
    // callbackFlow throws if its block ends without it.
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}

@ExperimentalCoroutinesApi
@Composable
fun connectivityState(): State<ConnectivityState> {
    val context = LocalContext.current
    val flow = context.observeConnectivityAsFlow()
    // The initial snapshot lets the first frame show the real state before the flow has emitted
    // anything.
    return flow.collectAsState(
        initial = currentConnectivity(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    )
}
