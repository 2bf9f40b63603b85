/*
 * Handles a picked document. It signals the pick, then checks the file's MIME type and extension
 * against the allowed lists, and uploads only when both checks pass.
 */
package com.velleza.android.ui.qurancenter

import android.net.Uri
import com.velleza.android.R
import com.velleza.android.util.EmptyResult

class UriValidationSubmitter(
    private val viewModel: QuranRegistrationViewModel,
    private val uri: Uri,
) {

    suspend fun submit() {
        // The pick event is sent before any checks, so listeners hear about it even when the file
        // is rejected.
        viewModel.events.trySend(DocumentPickedEvent())

        val mimeType = viewModel.getMimeType(uri)
        val mimeSubType = viewModel.getFileExtension(uri)
        val isValidImage = viewModel.formState.isLocalMother.value

        // A null MIME type fails first, and only then is membership in the allowed types and
        // extensions checked; for example, an allowed type with an unlisted extension still yields
        // the format error.
        val alertMessage = when {
            mimeType == null -> R.string.error_incorrect_file_format
            else -> {
                when {
                    (mimeType in EmptyResult.ALLOWED_FILE_TYPES).not() -> R.string.error_incorrect_file_format
                    (mimeSubType in EmptyResult.ALLOWED_FILE_EXTENSIONS).not() -> R.string.error_incorrect_file_format
                    else -> null
                }
            }
        }

        // Only files of an accepted type and extension are uploaded.
        if (alertMessage == null) {
            viewModel.uploadPhoto(uri) { }
        }
    }
}
