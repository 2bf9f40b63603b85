// Stands in for firebase-perf's Trace (not served here): start/stop time the trace and log its duration.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(val name: String) {
    private var startedAt = -1L
    private var stoppedAt = -1L

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt < 0 || stoppedAt >= 0) return
        stoppedAt = SystemClock.elapsedRealtime()
        Log.d("FirebasePerformance", "trace $name: ${stoppedAt - startedAt} ms")
    }
}
