/*
 * Runs an in-app payment and shows its result. StudentPaymentScreen watches the view model's
 * uiState: while isLoading is false it hosts the gateway page in a WebView, and each finished page
 * URL goes to handlePaymentRedirect. On the response address the handler sets isLoading to true
 * and starts PaymentLaunchCoroutine with the checkout id, which flips the screen to its other
 * branch. That branch draws ReceiptContent, or plain text while no response is held.
 */
package com.velleza.android.ui.studentportal.feelist

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.shape.CircleShape
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.PaymentService
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.UserInfoKeyValue
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.theme.LocalAppDimens
import com.velleza.android.ui.theme.ThemeLocals
import com.velleza.android.util.AnimationUtils
import com.velleza.android.util.DateFormatHelper
import com.velleza.android.util.Utils
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

/**
 * Draws the receipt card over a full-size gradient. Status alone picks the tick or cross icon, the
 * success or error color and the heading, while the amount and transaction id show for either
 * outcome.
 */
@Composable
fun ReceiptContent(
    status: Boolean,
    receipt: PaymentService.PaymentResponse,
) {
    Box {
        GradientBackground(Modifier.fillMaxSize())
        // Modifier order matters here. The first 16dp padding is an outer margin that leaves the
        // gradient visible, the clip and background shape the card, and the second padding insets
        // the content.
        Column(
            Modifier
                .padding(16.dp)
                .clip(FormDimens.defaultPadding)
                .background(MaterialTheme.colors.background, RectangleShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimationUtils.AppearAnimation {
                MyImage(
                    if (status) R.drawable.ic_right_tick else R.drawable.ic_cross_sign,
                    receipt.checkoutStatus,
                    Modifier
                        .padding(16.dp)
                        .background(
                            color = if (status) ThemeLocals.LocalAppColors.current.success else ThemeLocals.LocalAppColors.current.error,
                            CircleShape
                        )
                        .padding(16.dp)
                        .size(38.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            Text(
                text = stringResource(id = if (status) R.string.congratulation else R.string.failed),
                fontWeight = FontWeight.Medium,
                fontSize = LocalAppDimens.current.titleTextSize,
                color = if (status) ThemeLocals.LocalAppColors.current.success else ThemeLocals.LocalAppColors.current.error
            )
            Column(
                Modifier.padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.total_paid), fontWeight = FontWeight.Medium)
                // The currency label follows the amount after one space, so a total of 150 reads
                // as 150 and then the R.string.aed text.
                Text(
                    text = "${receipt.totalAmount} ${stringResource(R.string.aed)}",
                    fontSize = LocalAppDimens.current.amountTextSize
                )
            }
            UserInfoKeyValue(
                stringResource(R.string.transactionId),
                receipt.clientTransactionID.toString()
            )
            // The URN and settlement date appear only for a successful payment, each set off by a
            // divider.
            if (status) {
                Divider(Modifier.padding(vertical = 8.dp))
                UserInfoKeyValue(
                    stringResource(R.string.txt_urn),
                    receipt.urn.toString()
                )
                Divider(Modifier.padding(vertical = 8.dp))
                UserInfoKeyValue(
                    stringResource(R.string.date),
                    DateFormatHelper("dd/MM/yyyy").formatDate(
                        receipt.settlementDate.toString(), "dd MMM yyyy", null
                    )
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

/**
 * Picks the screen from uiState.isLoading. When it is false the WebView shows, and when it is true
 * the receipt shows. Nothing is drawn while isLoading is false and paymentUrl is null.
 */
@Composable
fun StudentPaymentScreen(
    paymentUrl: String? = null,
    studentId: Long? = null,
    onClick: () -> Unit = {},
    model: StudentPaymentViewModel = hiltViewModel()
) {
    Utils.LogComposable(Thread.currentThread().stackTrace[2].methodName)
    // collectAsState subscribes to the flow, so an update to isLoading recomposes the screen and
    // swaps branches.
    if (model.uiState.collectAsState().value.isLoading.not()) {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        paymentUrl?.let {
            val webViewState = rememberWebViewState(url = paymentUrl)
            val onPageLoaded: (String?) -> Unit = { url ->
                handlePaymentRedirect(url, coroutineScope, model, studentId, context)
            }
            WebView(
                state = webViewState,
                modifier = Modifier
                    .fillMaxSize(),
                captureBackPresses = false,
                onCreated = { it.settings.javaScriptEnabled = true },
                client = object : AccompanistWebViewClient() {
                    // Called for each page that finishes loading, so every such address reaches
                    // the handler, not only the first.
                    override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                        // The super call keeps Accompanist's own WebView state, such as its
                        // loading state, current before the URL is handled.
                        super.onPageFinished(view, url)
                        onPageLoaded(url)
                    }
                }
            )
        }
    } else {
        // This branch runs once isLoading is true. Until paymentResponse is filled in, the
        // fallback text shows in place of the receipt.
        val uiState = model.uiState.collectAsState()
        val paymentResponse: PaymentService.PaymentResponse? = uiState.value.paymentResponse
        val status = uiState.value.isPaymentSuccess
        if (paymentResponse != null) {
            ReceiptContent(status, paymentResponse)
        } else {
            // Handle case when paymentResponse is not valid
            Text(text = "Invalid payment response")
        }
    }
}

/**
 * When the gateway sends the page back to the app's response address, the receipt replaces the
 * page and the payment's final status is asked for by the checkout id the address carries.
 */
private fun handlePaymentRedirect(
    url: String?,
    scope: CoroutineScope,
    model: StudentPaymentViewModel,
    studentId: Long?,
    context: Context,
) {
    // Null URLs and any address lacking /Payment/Response are ignored. For example, a gateway page
    // at .../checkout returns here, while .../Payment/Response?checkoutId=abc goes on.
    if (url == null || !url.contains("/Payment/Response")) return
    // Setting isLoading before the launch switches StudentPaymentScreen away from the WebView on
    // its next recomposition.
    model._uiState.update { it.copy(isLoading = true) }
    // The checkout id passed on is null when the checkoutId parameter is absent from the query
    // string.
    scope.launch { PaymentLaunchCoroutine(model, studentId, Uri.parse(url).getQueryParameter("checkoutId"), context).invoke() }
}
