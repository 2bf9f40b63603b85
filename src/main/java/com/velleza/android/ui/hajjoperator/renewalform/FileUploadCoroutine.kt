/*
 * Uploads one picked file for an attachment row and records the outcome in the view model,
 * reporting progress through onProgress as 50 before the request, 100 on success, and null half a
 * second after the outcome. On success it writes the server URL, file name and dotted extension
 * into the attachment at index and publishes a new uiStateFlow value. On any error it stores a
 * message in that row's attachmentServer, and every path clears the row's attachmentLocal.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import android.net.Uri
import kotlinx.coroutines.delay
import network.ApiResult.ApiError
import network.ApiResult.ApiResultUnknown
import network.ApiResult.Failure
import network.ApiResult.Success

suspend fun uploadFile(
    viewModel: LicenseRenewalViewModel,
    fieldKey: String,
    fileUri: Uri?,
    index: Int,
    onProgress: (Int?) -> Unit,
) {
    try {
        onProgress.invoke(50)

        // A null fileUri throws at the !! and lands in the catch, so the row gets the exception's
        // message instead of an upload.
        val result = viewModel.repository
            .uploadFileByName(fieldKey, fileUri!!)

        when (result) {
            is Success -> {
                val oldUiStateValue = viewModel.uiStateFlow.value
                val uiState = oldUiStateValue.copy()
                val mtm = uiState.attachments?.toMutableList()
                mtm?.get(index)?.attachmentUrl = result.value.fileurl
                mtm?.get(index)?.attachment = result.value.fileName
                // Prefixes a dot to what getFileExtension returns, so a result of "pdf" is stored
                // as ".pdf".
                mtm?.get(index)?.docType =
                    "." + fileUri?.let { viewModel.repository.getFileExtension(it) }
                viewModel.uiStateFlow.value = uiState.copy(attachments = mtm)

                viewModel.attachments.attachments[index].attachmentLocal.value = null
                viewModel.attachments.attachments[index].attachmentServer.value = null
                onProgress.invoke(100)
            }

            is ApiError -> {
                // Takes the first non-null source: the title, else all errors values joined by
                // newlines, else the errorDetails values; no title with errors {a: "x", b: "y"}
                // gives "x\ny".
                val error = result.value?.title
                    ?: result.value?.errors?.values?.joinToString("\n")
                    ?: result.value?.errorDetails?.values?.joinToString("\n")
                viewModel.attachments.attachments[index].attachmentLocal.value = null
                viewModel.attachments.attachments[index].attachmentServer.value = error
            }

            is Failure -> {
                val errorMessage = result.value.message
                viewModel.attachments.attachments[index].attachmentLocal.value = null
                viewModel.attachments.attachments[index].attachmentServer.value =
                    errorMessage
            }

            is ApiResultUnknown -> {
                val errorMessage = result.value.message
                viewModel.attachments.attachments[index].attachmentLocal.value = null
                viewModel.attachments.attachments[index].attachmentServer.value =
                    errorMessage
            }
        }
    } catch (e: Exception) {
        viewModel.attachments.attachments[index].attachmentLocal.value = null
        viewModel.attachments.attachments[index].attachmentServer.value = e.message ?: e.toString()
    }
    // Runs after the when branches and after the catch alike, so the null progress call follows
    // both success and error outcomes.
    delay(500)
    onProgress.invoke(null)
}
