/*
 * Opens one of the form's uploaded documents in an external viewer. switch picks the URL: 0 gives
 * the contract, 1 gives ppFileUrl, 2 gives the visa and any other value gives the EID, while a
 * blank URL does nothing. The chosen URL and what getFilePath returns for it go to openDocument,
 * which uses them as the intent's data and MIME type.
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.content.Context
import android.content.Intent
import android.net.Uri

class ViewDocumentAction(
    private val uiState: WorkPermitInput,
    private val viewModel: IssueWorkPermitViewModel,
    private val context: Context,
    private val switch: Int
) : () -> Unit {
    override fun invoke() {
        when (switch) {
            0 -> {
                // The !! throws if the URL state holds null, so each field must hold at least an
                // empty string.
                if (uiState.contarctFileUrl.value!!.isNotBlank()) {
                    openDocument(
                        uiState.contarctFileUrl.value,
                        viewModel.getFilePath(Uri.parse(uiState.contarctFileUrl.value!!))
                    )
                }
            }

            1 -> {
                if (uiState.ppFileUrl.value!!.isNotBlank()) {
                    openDocument(
                        uiState.ppFileUrl.value,
                        viewModel.getFilePath(Uri.parse(uiState.ppFileUrl.value!!))
                    )
                }
            }

            2 -> {
                if (uiState.visaFileUrl.value!!.isNotBlank()) {
                    openDocument(
                        uiState.visaFileUrl.value,
                        viewModel.getFilePath(Uri.parse(uiState.visaFileUrl.value!!))
                    )
                }
            }

            else -> {
                if (uiState.eidFileUrl.value!!.isNotBlank()) {
                    openDocument(
                        uiState.eidFileUrl.value,
                        viewModel.getFilePath(Uri.parse(uiState.eidFileUrl.value!!))
                    )
                }
            }
        }
    }

    /**
     * Wraps an ACTION_VIEW intent in a chooser; any exception from starting it, such as no app
     * being able to handle the type, is caught and discarded.
     */
    private fun openDocument(url: String?, mimeType: String?) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.setDataAndType(Uri.parse(url), mimeType)
            context.startActivity(Intent.createChooser(i, "view action"), null)
        } catch (ex: Exception) {
            ex.message
        }
    }
}
