package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/**
 * Holds one string resource id per field of an attachment row (the server's own message for
 * attachmentServer); null means no error.
 * neverEqualPolicy re-notifies even when the same id is set again.
 */
data class AttachmentValidation(
    val issueDate: MutableState<Int?> = mutableStateOf(null, neverEqualPolicy()),
    val expDate: MutableState<Int?> = mutableStateOf(null, neverEqualPolicy()),
    val empCount: MutableState<Int?> = mutableStateOf(null, neverEqualPolicy()),
    val attachmentLocal: MutableState<Int?> = mutableStateOf(null, neverEqualPolicy()),
    val attachmentServer: MutableState<String?> = mutableStateOf(null, neverEqualPolicy()),
    val docDescription: MutableState<Int?> = mutableStateOf(null, neverEqualPolicy()),
    ) {
    /**
     * True only when no field of the row has an error.
     */
    val isEmpty: Boolean
        get() =
            issueDate.value == null &&
                    expDate.value == null &&
                    empCount.value == null &&
                    attachmentLocal.value == null &&
                    attachmentServer.value == null && docDescription.value == null

}
