package com.velleza.android.ui.contact

import com.velleza.android.data.entities.ErrorResponse
import network.ApiResult

/** What the send-message view model tells its screen once a send has ended. */
sealed interface SendMessageEvents {
    data class ShowSuccess(val message: String) : SendMessageEvents
    data class ShowError(val error: ErrorResponse?) : SendMessageEvents
}

/** Hands a call's result to [onSuccess] or, for every other outcome, to [onError] (the error body, when there is one). */
internal inline fun <T, E> ApiResult<T, E>.handleEvent(onSuccess: (T) -> Unit, onError: (E?) -> Unit) {
    when (this) {
        is ApiResult.Success -> onSuccess(data)
        is ApiResult.ApiError -> onError(error)
        else -> onError(null)
    }
}
