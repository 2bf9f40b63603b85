/*
 * Handles the redirect URI that returns after an external signing step, and supplies the callback
 * that reports an upload failure. run sets loadingState to LoadingState, waits two seconds, then
 * reads status, error and signer_process_id from the URI. A finished status with a process id and
 * a registration id triggers the view model's uploadFile, with SignatureErrorHandler as its result
 * callback. Other outcomes show the sign-failed toast. run ends by setting loadingState to
 * IdleState.
 */
package com.velleza.android.ui.hajj.dashboard

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velleza.android.R
import kotlinx.coroutines.delay

internal class SignRedirectHandler(
    private val uri: Uri,
    private val registrationId: String?,
    private val hajjId: Long,
    private val contractNote: String?,
    private val viewModel: HajjDashboardViewModel,
    private val userId: Long,
    private val returnUrl: String?,
    private val context: Context,
    private val loadingState: MutableState<HajjDashboardBase>,
    private val signedState: MutableState<Boolean>,
    private val resultState: MutableState<String>
) {
    suspend fun run() {
        loadingState.value = LoadingState
        // The pause comes before any parameter is read, so the loading state shows for at least
        // two seconds.
        delay(2000)
        val queryParams = uri.queryParameterNames.toString()
        val error = uri.getQueryParameter("error")
        val status = uri.getQueryParameter("status")
        val signerProcessId = uri.getQueryParameter("signer_process_id")

        // A "finished" status without signer_process_id fails this test. It then falls through to
        // the last branch, which shows the failure message.
        if (status == "finished" && signerProcessId != null) {
            // A null registrationId skips the upload with no toast, and run still goes on to the
            // idle state.
            registrationId?.let { annualId ->
                val hajjIdStr = hajjId.toString()
                val note = contractNote.orEmpty()
                // The handler's toast text is the status string, which in this branch is always
                // finished.
                val resultHandler = SignatureErrorHandler(
                    context = context,
                    message = status,
                    failed = signedState,
                    errorText = resultState,
                    signatureStatus = loadingState
                )
                val effectHandler = DashboardEffectHandler(context = context, mode = 0)
                viewModel.uploadFile(
                    hajjId = hajjIdStr,
                    userHajjId = userId,
                    annualHajjId = annualId,
                    signedDocumentId = signerProcessId,
                    note = note,
                    resultHandler = resultHandler,
                    returnUrl = returnUrl,
                    effectHandler = effectHandler
                )
            }
        } else if (status == "canceled" || (error in listOf("invalid_request", "login_required", "access_denied"))) {
            Toast.makeText(context, context.getString(R.string.msg_sign_failed), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, context.getString(R.string.msg_sign_failed), Toast.LENGTH_LONG).show()
        }
        loadingState.value = IdleState
    }
}

internal class SignatureErrorHandler(
    private val context: Context,
    private val message: String,
    private val failed: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val signatureStatus: MutableState<SignatureStatus>
) : (String) -> Unit {
    /**
     * Takes an error text. It shows the stored message as a toast, sets the failed flag, stores
     * the error text and resets the signature status to SignatureIdle.
     */
    override fun invoke(error: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        failed.value = true
        errorText.value = error
        signatureStatus.value = SignatureIdle
    }
}
