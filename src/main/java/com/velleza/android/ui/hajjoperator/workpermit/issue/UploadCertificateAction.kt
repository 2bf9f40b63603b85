/*
 * Uploads the chosen file, named by the organisation ID, and records the outcome in the visa
 * fields. An UploadFileResponse stores the file name, URI and URL. A String is taken as a server
 * message, which clears the local visa error and sets visaServer. Any other result shows "Upload
 * Failed".
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.net.Uri
import com.velleza.android.data.entities.HajjOperator

suspend fun IssueWorkPermitViewModel.UploadCertificateAction(
        uri: Uri,
        inputStreamLambda: (String?) -> Unit
    ) {
        when (val response =
            uploadFile(
                fileName = employeeForm.accountDetails.value?.orgID.toString(),
                uri = uri,
                onDismiss = inputStreamLambda
            )
        ) {
            is HajjOperator.UploadFileResponse -> {
                employeeForm.visaFile.value = response.fileName
                employeeForm.visaFileUri.value = uri
                employeeForm.visaFileUrl.value = response.fileurl
            }

            is String -> {
                validation.visaFile.value = null
                validation.visaServer.value = response
            }

            else -> {
                showError("Upload Failed")
            }
        }
    }
