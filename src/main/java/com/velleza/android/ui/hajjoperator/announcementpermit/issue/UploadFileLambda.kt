/*
 * Uploads the chosen file for the current organisation and records the outcome in the view model,
 * branching on the result's runtime type: a String becomes a server-side file error, and an
 * UploadFileResponse fills the form's file name, URI and URL.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit.issue

import android.net.Uri
import com.velleza.android.data.entities.HajjOperator
import kotlinx.coroutines.flow.firstOrNull

internal class UploadFileLambda(private val viewModel: IssueAnnouncementPermitViewModel, private val uri: Uri, private val counter: (String?) -> Unit) {
    suspend operator fun invoke() {
        // Without an orgID the upload is not attempted and nothing is reported.
        val orgId = viewModel.ssoAuthUseCase.observeCountries().firstOrNull()?.orgID ?: return
        when (val result = viewModel.uploadAdvertisementFile(orgId, uri, counter)) {
            is String -> {
                viewModel.errors.advertisementFilePath.value = null
                viewModel.errors.advertisementFilePathServer.value = result
            }
            is HajjOperator.UploadFileResponse -> {
                viewModel.form.advertisementFilePath.value = result.fileName
                viewModel.form.advertisementFileUri.value = uri
                viewModel.form.advertisementFileUrl.value = result.fileurl
            }
            else -> viewModel.showError("Upload Failed: $result")
        }
    }
}
