// Stands in for firebase-perf's FirebasePerformance (not served here): the members the app calls.
// Traces are timed locally and logged when stopped; nothing is sent anywhere.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    companion object {
        /** Creates and starts a trace named [traceName]. */
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName).apply { start() }
    }
}
