/*
 * Handles a picker or toggle result, routed by switch. Cases 0 to 3 expect a Uri and act only when
 * isEditable: each sends its own selection event on the view model's eventChannel and validates
 * the file through validateInput. Only when that returns null does it launch an upload in
 * viewModelScope, whose callback stores the server's message in captured, which must then be a
 * MutableState<String?>. Any other switch expects a Boolean and, if editable, hands captured, a
 * Master.Gender, to target used as a gender setter.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.velleza.android.data.entities.Master
import kotlinx.coroutines.launch

/**
 * target and captured change type with switch, so every cast below depends on the caller pairing
 * them with the right branch; a mismatch throws ClassCastException.
 */
class AttachmentPickerCallback(
    private val switch: Int,
    private val target: Any,
    private val captured: Any,
    private val isEditable: Boolean
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switch) {
            0 -> {
                // A null or non-Uri value makes this cast throw before isEditable is checked.
                val uri = value as Uri
                if (isEditable) {
                    (target as IssueWorkPermitViewModel).apply {
                        // trySend does not suspend and its result is ignored, so the event goes
                        // out before validation runs, and a full or closed channel drops it
                        // without error.
                        eventChannel.trySend(DocumentSelected(uri))
                        //validate the file before upload
                        val errors =
                            WorkPermitValidationKt.validateInput(uri, getFilePath(uri), getFileName(uri), true)
                        if (errors == null) {
                            // captured must be a MutableState here; the upload writes the server's
                            // message into it.
                            @Suppress("UNCHECKED_CAST")
                            val callback: (String?) -> Unit = { (captured as MutableState<String?>).value = it }
                            // Launching in viewModelScope ties the upload to the view model, so
                            // clearing the view model cancels the upload and the callback never
                            // runs.
                            viewModelScope.launch {
                                UploadPhotoAction(uri, callback)
                            }
                        }
                    }
                }
            }

            // Same flow as case 0, but it sends CameraCaptured and uploads through
            // UploadLicenseAction.
            1 -> {
                val uri = value as Uri
                if (isEditable) {
                    (target as IssueWorkPermitViewModel).apply {
                        eventChannel.trySend(CameraCaptured(uri))
                        //validate the file before upload
                        val errors =
                            WorkPermitValidationKt.validateInput(uri, getFilePath(uri), getFileName(uri), true)
                        if (errors == null) {
                            @Suppress("UNCHECKED_CAST")
                            val callback: (String?) -> Unit = { (captured as MutableState<String?>).value = it }
                            viewModelScope.launch {
                                UploadLicenseAction(uri, callback)
                            }
                        }
                    }
                }
            }

            // Same flow, but it sends FileChosen and uploads through UploadCertificateAction.
            2 -> {
                val uri = value as Uri
                if (isEditable) {
                    (target as IssueWorkPermitViewModel).apply {
                        eventChannel.trySend(FileChosen(uri))
                        //validate the file before upload
                        val errors =
                            WorkPermitValidationKt.validateInput(uri, getFilePath(uri), getFileName(uri), true)
                        if (errors == null) {
                            @Suppress("UNCHECKED_CAST")
                            val callback: (String?) -> Unit = { (captured as MutableState<String?>).value = it }
                            viewModelScope.launch {
                                UploadCertificateAction(uri, callback)
                            }
                        }
                    }
                }
            }

            // Same flow, but it sends ImageSelected and uploads through UploadPassportAction.
            3 -> {
                val uri = value as Uri
                if (isEditable) {
                    (target as IssueWorkPermitViewModel).apply {
                        eventChannel.trySend(ImageSelected(uri))
                        //validate the file before upload
                        val errors =
                            WorkPermitValidationKt.validateInput(uri, getFilePath(uri), getFileName(uri), true)
                        if (errors == null) {
                            @Suppress("UNCHECKED_CAST")
                            val callback: (String?) -> Unit = { (captured as MutableState<String?>).value = it }
                            viewModelScope.launch {
                                UploadPassportAction(uri, callback)
                            }
                        }
                    }
                }
            }

            else -> {
                // This only checks that value is a Boolean; whether it is true or false does not
                // affect what follows.
                value as Boolean
                if (isEditable) {
                    (target as (Master.Gender) -> Unit).invoke(captured as Master.Gender)
                }
            }
        }
    }
}
