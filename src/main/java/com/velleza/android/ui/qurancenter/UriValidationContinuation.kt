/*
 * Announces a picked document, then uploads it only when its MIME type and its file extension both
 * appear in the allowed lists. A rejected file returns silently without upload or alert.
 */
package com.velleza.android.ui.qurancenter

import android.net.Uri
import com.velleza.android.util.EmptyResult

internal suspend fun UriValidationContinuation(viewModel: QuranRegistrationViewModel, uri: Uri) {
    viewModel.events.trySend(DocumentPickedEvent())
    val mimeType: String? = viewModel.getMimeType(uri)
    val extension = viewModel.getFileExtension(uri)
    viewModel.formState.isLocalMother.value
    // Only files with an allowed MIME type and extension are uploaded
    if (
        mimeType == null ||
        mimeType !in EmptyResult.ALLOWED_FILE_TYPES ||
        extension !in EmptyResult.ALLOWED_FILE_EXTENSIONS
    ) {
        return
    }
    viewModel.uploadDocument(uri) { }
}
