/*
 * Uploads the chosen file, named by the organisation ID, and records the outcome in the contarct
 * fields. An UploadFileResponse stores the file name, URI and URL. A String clears the local
 * contarct error and is kept in contarctServer. Any other result shows "Upload Failed".
 */
package com.velleza.android.ui.hajjoperator.workpermit.issue

import android.net.Uri
import com.velleza.android.data.entities.HajjOperator

suspend fun IssueWorkPermitViewModel.UploadPhotoAction(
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
                employeeForm.contarctFile.value = response.fileName
                employeeForm.contarctFileUri.value = uri
                employeeForm.contarctFileUrl.value = response.fileurl
            }

            is String -> {
                validation.contarctFile.value = null
                validation.contarctServer.value = response
            }

            else -> {
                showError("Upload Failed")
            }
        }
    }
