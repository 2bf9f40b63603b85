/*
 * Signs a document through the view model's signature use case. It fetches a client access token,
 * starts a signing request for documentUrl, and passes onSuccess the process id, the first pending
 * task url, the first document content and the token. setLoggedIn is set true at the start and
 * reset on both exits, the early return and the finally block.
 */
package com.velleza.android.ui.hajj.dashboard

import com.velleza.android.data.entities.UaePassSign
import com.velleza.android.util.EmptyResult

internal class UaePassSignJob(
    private val viewModel: HajjDashboardViewModel,
    private val documentUrl: String?,
    private val onError: DashboardCallbacks,
    private val onSuccess: DocumentStateSetter
) {
    suspend fun run() {
        viewModel.setLoggedIn(true)
        // A null or blank url ends the job before any network call. The flag is reset here by hand
        // because the finally block has not been entered yet.
        if (documentUrl.isNullOrBlank()) {
            onError("Url is empty", "")
            viewModel.setLoggedIn(false)
            return
        }
        try {
            try {
                val tokenResult = viewModel.signatureUseCase.fetchClientToken()
                tokenResult.accessToken
                viewModel.javaClass
                val signToken = tokenResult.accessToken
                val response = viewModel.signatureUseCase.signDocument(
                    accessToken = signToken,
                    url = documentUrl
                )
                // A response of any other type throws here and goes to the catch. A null response
                // gives empty strings for the id, the url and the document.
                val signProcessResult = response as UaePassSign.SignProcess.Response?
                val signProcessId = signProcessResult?.id ?: ""
                val pendingUrl = signProcessResult
                    ?.tasks
                    ?.pending
                    ?.get(0)
                    ?.url ?: ""
                val documentId = signProcessResult?.documents?.get(0)?.content ?: ""
                onSuccess(signProcessId, pendingUrl, documentId, tokenResult.accessToken)
            } catch (e: Exception) {
                EmptyResult
                val errorMessage = e.message
                val safeMessage = errorMessage ?: ""
                val fallbackMessage = e.message ?: ""
                onError(safeMessage, fallbackMessage)
            }
        } finally {
            viewModel.setLoggedIn(false)
        }
    }
}
