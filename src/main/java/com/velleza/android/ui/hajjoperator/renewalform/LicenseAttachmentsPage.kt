/*
 * Composes the attachments page from the view model's flows. The list content comes from
 * LicenseAttachmentsListBuilder, given the form state, mode and validation, and a full-width
 * preview dialog is overlaid when the view model asks for one.
 */
package com.velleza.android.ui.hajjoperator.renewalform

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.velleza.android.ui.preview.PreviewPage

@Composable
internal fun LicenseAttachmentsPage(
    viewModel: LicenseRenewalViewModel,
    onRouteClick: (String) -> Unit,
    goBack: () -> Unit
) = with(viewModel) {
    // Form data and mode stay as State objects, so the list content reads their values itself.
    val formData = uiStateFlow.collectAsState()
    val progressStatus by loadStatus.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val formMode = formModeFlow.collectAsState()
    val mLicenseValidation = this.attachments
    // The rows, then the submit footer in Editable mode only
    LazyColumn(content = LicenseAttachmentsListBuilder(viewModel, formData, mLicenseValidation, formMode, context))
    val dialogIdentifier by dialogVisibleFlow.collectAsState()
    val dialogMessage by dialogMessageFlow.collectAsState()
    // Both must hold: a true flag with a null or blank message, such as "  ", shows no dialog.
    if (dialogIdentifier && !dialogMessage.isNullOrBlank()) {
        // Outside taps and the page's own close action both dismiss it.
        Dialog(
            onDismissRequest = RenewalCallback(viewModel, 2),
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            // The message goes in once as is and once trimmed; the empty fallback covers only
            // null.
            PreviewPage(dialogMessage, dialogMessage?.trim() ?: "") {
                RenewalCallback(viewModel, 2)()
            }
        }
    }
}
