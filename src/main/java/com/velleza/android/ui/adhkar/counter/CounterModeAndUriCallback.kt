/*
 * Wraps a callback whose behavior depends on which constructor built it: the (callback, enabled)
 * form passes FullSpace when enabled, else DigitalTasbeeh; the (enabled, callback) form forwards a
 * Uri only when enabled.
 */
package com.velleza.android.ui.adhkar.counter

import android.net.Uri

class CounterModeAndUriCallback private constructor(
    private val kind: Int,
    private val callback: (Any) -> Unit,
    private val enabled: Boolean,
    ) : Function1<Any, Unit> {
    constructor(callback: (Any) -> Unit, enabled: Boolean) : this(S_FULLSCREEN, callback, enabled)

    constructor(enabled: Boolean, callback: (Any) -> Unit) : this(S_URI, callback, enabled)

    companion object {
        private const val S_FULLSCREEN = 0
        private const val S_URI = 1
    }

    override fun invoke(p1: Any) {
        when (kind) {
            S_FULLSCREEN -> {
                // Throws ClassCastException unless the argument is a Boolean.
                p1 as Boolean
                callback.invoke(if (enabled) CounterTemplate.FullSpace else CounterTemplate.DigitalTasbeeh)
            }
            else -> {
                val uri = p1 as Uri
                if (enabled) callback.invoke(uri)
            }
        }
    }
}
