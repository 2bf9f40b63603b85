package com.velleza.android.data.entities

fun getErrorMessage(error: ErrorResponse?): String {
    // Precedence is title, then errorMessage, then message; errorDescription is never read here.
    val message = error?.title ?: error?.errorMessage ?: error?.message ?: ""
    // Error details, when present, take the place of the plain errors list.
    var details =
        error?.errors?.takeIf { it.isNotEmpty() }?.let { "\n" + it.values.joinToString("\n") } ?: ""
    error?.errorDetails?.takeIf { it.isNotEmpty() }?.let { details = "\n" + it.values.joinToString("\n") }

    // Lists print in brackets: errors {"a": ["x", "y"]} adds "\n[x, y]".
    return message + details
}

fun getMessage(error: Hajj.SuccessResponse?): String =
    error?.title ?: error?.errorMessage ?: ""
