package com.velleza.android.util

/** Whether a network with internet is there. */
sealed class ConnectivityState {
    object Available : ConnectivityState()
    object Unavailable : ConnectivityState()

    companion object {
        val Connected: ConnectivityState get() = Available
    }
}
