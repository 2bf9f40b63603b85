/*
 * Uploads the chosen file, named by the organisation ID, and records the outcome in the eid
 * fields. An UploadFileResponse stores the file name, URI and URL. A String is kept as the server
 * message in eidServer after the local eid error is cleared. Any other result shows "Upload
 * Failed".
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.net.Uri
import com.velleza.android.data.entities.HajjOperator

suspend fun IssueWorkPermitViewModel.UploadPassportAction(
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
                employeeForm.eidFile.value = response.fileName
                employeeForm.eidFileUri.value = uri
                employeeForm.eidFileUrl.value = response.fileurl
            }

            is String -> {
                validation.eidFile.value = null
                validation.eidServer.value = response
            }

            else -> {
                showError("Upload Failed")
            }
        }
    }
