package com.velleza.android.ui.hajj.dashboard

import com.velleza.android.data.entities.ErrorResponse
import com.velleza.android.data.entities.Hajj
import network.ApiResult

/**
 * Uploads the PDF for signing and reports the outcome only through the callbacks, because every
 * exception is caught below.
 */
class UploadHajjFileCoroutine(
    private val viewModel: HajjDashboardViewModel,
    private val authorization: String,
    private val versionNum: Long,
    private val deviceId: String,
    private val phone: String,
    private val mvcNo: String,
    private val onUploaded: (String) -> Unit,
    private val userId: String,
    private val onError: (String) -> Unit
) {
    suspend operator fun invoke() {
        try {
            val s = viewModel.signatureUseCase
            val uploadRes = s.uploadPdfForSigning(versionNum, authorization, deviceId, phone, mvcNo);
            // ApiResultUnknown is reported through onError with its error text.
            when(uploadRes) {
                is ApiResult.Success<*> -> {
                    val result = (uploadRes.value as Hajj.UploadFileResponse)
                    onUploaded(result.fileurl)
                    // The uploaded file is removed from the server once its URL has been handed over
                    try {
                        s.authApi.deleteSignProcess("Bearer $mvcNo",userId)
                    } catch (e: Exception) {
                        // The upload already succeeded, so a failed cleanup is not reported as an error
                    }
                }
                is ApiResult.ApiError2 -> {
                    // The error text falls back from title to message, then to an empty string.
                    val err = uploadRes.value as ErrorResponse?
                    onError(err?.title ?: err?.message ?: "")
                }
                is ApiResult.ApiResultUnknown -> onError(uploadRes.error.message ?: "")
                is ApiResult.Failure -> onError("Network Error")
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown by onUploaded, which skips deleteFile and calls
            // onError.
            onError(e.message?:"")
        }
    }
}
