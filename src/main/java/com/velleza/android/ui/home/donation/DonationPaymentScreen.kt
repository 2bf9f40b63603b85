/*
 * Shows a donation payment page in a WebView and, once the view model holds a payment response,
 * replaces it with a receipt card. DonationPaymentScreen collects
 * DonationPaymentViewModel.uiState, and while showReceipt is false it loads the given url. The web
 * client's callback passes the model, the order id and the checkout id from the return address to
 * donationPaymentCoroutine, inside a coroutine tied to this composition. When showReceipt becomes
 * true, the same composable recomposes into ReceiptContent. ReceiptContent colours its icon and
 * heading by success and adds settlement details only for a successful payment.
 */
package com.velleza.android.ui.home.donation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.velleza.android.R
import com.velleza.android.data.entities.Donation
import com.velleza.android.ui.components.GradientBackground
import com.velleza.android.ui.components.MyImage
import com.velleza.android.ui.components.UserInfoKeyValue
import com.velleza.android.ui.components.form.FormButton
import com.velleza.android.ui.components.form.FormDimens
import com.velleza.android.ui.hajjoperator.HajjOperatorWebViewClient
import com.velleza.android.ui.theme.LocalAppColors
import com.velleza.android.ui.theme.LocalFontSizes
import com.velleza.android.util.AnimationUtils
import com.velleza.android.util.DateFormatHelper
import com.velleza.android.util.Utils
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.launch

@Composable
fun DonationPaymentScreen(
    url: String? = null,
    orderId: Long? = null,
    onBack: () -> Unit = {},
    model: DonationPaymentViewModel = hiltViewModel()
) {
    // Logs recompositions of this screen under its method name
    Utils.LogCompositions(Thread.currentThread().stackTrace[2].methodName)

    // Each new state emitted by the view model recomposes the screen, which is how the switch from
    // page to receipt happens without any navigation call.
    val uiState by model.uiState.collectAsState()

    // showReceipt is set by updatePaymentState only when a response is non-null, so the payment
    // page stays up until a response is stored.
    if (uiState.showReceipt.not()) {
        // The scope is tied to this composition, so a status request still running when the screen
        // leaves the composition is cancelled with it.
        val scope = rememberCoroutineScope()
        // The context is read here because LocalContext is only readable during composition, not
        // inside the client callback.
        val context = LocalContext.current
        // With a null url this branch draws nothing, leaving a blank screen until the state
        // changes.
        url?.let { paymentUrl ->

            val state = rememberWebViewState(url = paymentUrl)

            // captureBackPresses = false means the WebView does not use back presses to step
            // through its own page history.
            WebView(state = state,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = false,
                onCreated = { webView ->
                    webView.settings.javaScriptEnabled = true
                },
                client = HajjOperatorWebViewClient(1) { uri ->
                    // The gateway's return address carries the checkout id whose final status
                    // is asked for; the receipt then replaces the page.
                    scope.launch {
                        // getQueryParameter gives null when the address has no checkoutId, and
                        // that null is passed on unchanged.
                        donationPaymentCoroutine(model, orderId, uri.getQueryParameter("checkoutId"), context)
                    }
                })


        }
    } else {

        // This fallback appears only if showReceipt is true while paymentResponse is null, which
        // updatePaymentState never produces but a direct write to _uiState could.
        uiState.paymentResponse?.let {
            ReceiptContent(uiState.isPaymentSuccess, it)
        } ?: Text("Invalid payment response")

    }
}

@Composable
fun ReceiptContent(
    paymentSuccess: Boolean,
    receipt: Donation.UpdatePaymentResponse
) {
    Box {
        GradientBackground(Modifier.fillMaxSize())

        // Modifier order matters here: the first padding is the outer margin, the clip and
        // background then shape and fill the card, and the last padding spaces the content inside
        // it.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .clip(FormDimens.defaultPadding)
                .background(MaterialTheme.colors.surface)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AnimationUtils.AppearAnimation {

                // The icon and its circle colour both follow paymentSuccess, so success shows a
                // check on the success colour and failure a cross on the error colour.
                val icon = if (paymentSuccess) R.drawable.ic_check else R.drawable.ic_close_shadow

                // The icon is 38dp, and the inner 16dp padding around it gives a coloured circle
                // 70dp across (38 + 2 × 16), with another 16dp of space outside it.
                MyImage(
                    icon,
                    receipt.checkoutStatus,
                    Modifier
                        .padding(16.dp)
                        .background(
                            if (paymentSuccess) LocalAppColors.current.success
                            else LocalAppColors.current.error,
                            CircleShape
                        )
                        .padding(16.dp)
                        .size(38.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            val text = if (paymentSuccess) R.string.your_payment_successful
            else R.string.payment_failed

            Text(
                stringResource(text),
                color = if (paymentSuccess) LocalAppColors.current.success
                else LocalAppColors.current.error,
                fontSize = LocalFontSizes.current.headline,
                fontWeight = FontWeight.Bold
            )

            Column(
                modifier = Modifier.padding(vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val tranTitle = R.string.template_total_transaction_amount
                Text(stringResource(tranTitle), fontWeight = FontWeight.Bold)

                // totalAmount is put into the text as it stands, with no number formatting,
                // followed by the currency string.
                Text(
                    "${receipt.totalAmount} ${stringResource(R.string.aed)}",
                    fontSize = LocalFontSizes.current.title
                )
            }
            // The order number is shown for both outcomes, so a failed payment can still be
            // matched to its order.
            UserInfoKeyValue(
                stringResource(R.string.saved_donation_order_number),
                receipt.clientTransactionID.toString(),
            )

            // The URN, settlement date and download button appear only on success, where those
            // fields are expected to be filled.
            if (paymentSuccess) {
                Divider(modifier = Modifier.padding(vertical = 8.dp))
                UserInfoKeyValue(
                    stringResource(R.string.urn),
                    receipt.urn.toString(),
                )
                Divider(modifier = Modifier.padding(vertical = 8.dp))

                // A new helper is created on every recomposition of this block; the settlement
                // date is handed to it as a string, together with a second pattern and a null
                // third argument.
                val formatter = DateFormatHelper("dd/MM/yyyy")
                UserInfoKeyValue(
                    stringResource(R.string.settlement_date),
                    formatter.formatDate(
                        receipt.settlementDate.toString(),
                        "dd MMM yyyy", null
                    ),
                )

                // The button fills half the card's width and uses the theme's primary colour as
                // its background.
                FormButton(
                    stringResource(R.string.scanner_download_receipt),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(.5f),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                ) {

                }

            }

            // This gives the card a fixed bottom margin below its last row.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}
