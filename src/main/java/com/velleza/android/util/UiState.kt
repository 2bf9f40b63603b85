/*
 * Ten screen states. SUCCESS and ERROR are aliases of Success and Error.
 */
package com.velleza.android.util

enum class UiState {
    Idle,
    Loading,
    Success,
    Completed,
    Error,
    FatalError,
    ErrorValidation,
    Revoked,
    Unsuccess,
    Closed;

    companion object {
        val SUCCESS: UiState get() = Success
        val ERROR: UiState get() = Error
    }
}
