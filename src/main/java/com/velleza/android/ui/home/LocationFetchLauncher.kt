/*
 * Starts FetchLocationCoroutine on the given scope, passing it the context and the two-Double
 * callback.
 */
package com.velleza.android.ui.home

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationFetchLauncher(private val scope: CoroutineScope, private val context: Context, private val block: (Double, Double) -> Unit) {
    fun run() {
        // The launched coroutine's own scope becomes its receiver.
        scope.launch {
            (FetchLocationCoroutine(context, block, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
