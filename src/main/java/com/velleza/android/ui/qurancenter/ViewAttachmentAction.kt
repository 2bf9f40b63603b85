/*
 * Opens a stored registration attachment in another app. Kind 0 picks the birth certificate URL
 * and any other kind the passport file URL; a null or blank URL does nothing.
 */
package com.velleza.android.ui.qurancenter

import android.content.Context
import android.content.Intent
import android.net.Uri

class ViewAttachmentAction(
    private val uiState: QuranRegistrationInput,
    private val viewModel: QuranRegistrationViewModel,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val finalAttachmentIdentifier = when (kind) {
            0 -> uiState.birthCertificateUrl
            else -> uiState.passportFileUrl
        }

        val finalAttachment = finalAttachmentIdentifier.value
        if (finalAttachment == null || finalAttachment.isBlank()) return

        val uri = Uri.parse(finalAttachment)
        // The MIME type comes from the view model's lookup for this Uri and is set on the view
        // intent with the data.
        val type = viewModel.getMimeType(uri)

        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val uriObj = Uri.parse(finalAttachment)
            intent.setDataAndType(uriObj, type)
            // A chooser wraps the view intent so the user picks the app that opens the file.
            val chooser = Intent.createChooser(intent, "view action")
            context.startActivity(chooser, null)
        } catch (exeption: Exception) {
            // No app can show the attachment; nothing is shown.
        }
    }
}
