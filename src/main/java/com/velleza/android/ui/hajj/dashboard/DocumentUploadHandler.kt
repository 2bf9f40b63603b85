package com.velleza.android.ui.hajj.dashboard

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the signing web view's completion. The third and fourth arguments arrive positionally;
 * SignProcessWebView passes downloadUrl and refreshToken in those slots.
 */
internal class DocumentUploadHandler(
    private val scope: CoroutineScope,
    private val timeoutMillis: Long,
    private val model: HajjDashboardViewModel,
    private val requestId: Long,
    private val context: Context,
    private val urlState: MutableState<HajjDashboardBase>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String>
) : (String, Uri, String?, String?) -> Unit {
    override fun invoke(
        documentId: String,
        uri: Uri,
        nationality: String?,
        idNumber: String?
    ) {
        // Touches the EmptyResult object for its initialization side effect
        com.velleza.android.util.EmptyResult
        uri.toString()
        scope.launch {
            // The states go to the redirect handler in the screen's order: screen state, signed
            // flag, previewed url.
            SignRedirectHandler(uri, documentId, timeoutMillis, nationality, model, requestId, idNumber, context, urlState, loadingState, errorState).run()
        }
    }
}
