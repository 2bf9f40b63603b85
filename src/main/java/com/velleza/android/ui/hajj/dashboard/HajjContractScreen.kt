package com.velleza.android.ui.hajj.dashboard

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.ui.components.AwqafLoading
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.preview.PdfPreviewRemote
import com.velleza.android.ui.preview.PreviewAction
import com.velleza.android.ui.theme.LocalThemeImages

/**
 * Composable for the Contract Screen.
 * Displays the contract preview and, once signing has started, the signing web view.
 *
 * @param contractId The unique ID of the contract.
 * @param contractRevision The revision number of the contract.
 * @param previewUrl The URL for the contract preview.
 * @param isCompleted Whether the contract signing is completed.
 * @param goBack Callback to navigate back.
 * @param setActions Receives the actions to show for the preview.
 * @param model The ViewModel for the dashboard.
 */
@Composable
fun HajjContractScreen(
    contractId: Long,
    contractRevision: Long,
    previewUrl: String,
    isCompleted: Boolean,
    goBack: () -> Unit,
    setActions: (@Composable () -> Unit) -> Unit = {},
    model: HajjDashboardViewModel = hiltViewModel()
) {
    // Starts from isCompleted; the preview is visible and the sign button is shown only while this
    // is false.
    val showPdf = remember { mutableStateOf(isCompleted) }
    val context = LocalContext.current

    // Remembered with no keys, so a new previewUrl argument is ignored after the first
    // composition; the handlers replace the URL through this state instead.
    val streamUrl = remember {
        mutableStateOf(previewUrl)
    }

    // Passed into both handlers so they can switch which branch this screen renders.
    val screenState = remember { mutableStateOf<HajjDashboardBase>(IdleState) }
    val scope = rememberCoroutineScope()

    when (screenState.value) {
        LoadingState -> AwqafLoading()
        is IdleState -> {
            Box {
                // Re-runs whenever the previewed URL changes, so the offered action always uses
                // the document on screen.
                LaunchedEffect(streamUrl.value) {
                    // Offer an action on the currently previewed document
                    setActions { HajjContractShareAction(context, streamUrl) }
                }
                PdfPreviewRemote(
                    url = streamUrl.value,
                    addJumbBottom = !showPdf.value
                )
                if (!showPdf.value) {
                    val images = LocalThemeImages.current
                    MyImage(
                        model = images.signButton,
                        contentDescription = stringResource(R.string.hajj_umrah),
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .padding(bottom = 16.dp)
                            .align(Alignment.BottomCenter)
                            .clickable(
                                onClick = remember(model, context) {
                                    ContractSignAction(
                                        model,
                                        screenState,
                                        streamUrl,
                                        context)
                                }
                            )
                    )
                }
            }
        }
        is SignProcess -> {
            val data = screenState.value
            // Rebuilt only when one of these keys changes; the state holders are handed over as
            // references so the handler can update this screen.
            val handler = remember(scope, contractId, model, contractRevision, context) {
                DocumentUploadHandler(
                    scope,
                    contractId,
                    model,
                    contractRevision,
                    context,
                    screenState,
                    showPdf,
                    streamUrl
                )
            }

            SignProcessWebView(
                signatureStatus = data,
                onDone = handler,
                goBack = goBack
            )
        }
    }
}

/**
 * The action offered for the previewed contract: shares the document's URL.
 */
@Composable
internal fun HajjContractShareAction(context: Context, streamUrl: MutableState<String>) {
    PreviewAction(
        2131230993,
        stringResource(2131886396),
        {
            // Shares the URL as plain text, not the file itself.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, streamUrl.value)
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        }
    )
}
