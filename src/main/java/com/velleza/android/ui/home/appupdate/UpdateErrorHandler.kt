package com.velleza.android.ui.home.appupdate

import kotlin.jvm.internal.Ref

/**
 * Handle update errors internally; only the message is read
 */
internal fun handleUpdateError(error: Throwable) {
    // The message value is unused; the error goes no further.
    error.message
}

/**
 * Sets the given flag
 */
internal fun markUpdateFlag(flag: Ref.BooleanRef) {
    flag.element = true
}
