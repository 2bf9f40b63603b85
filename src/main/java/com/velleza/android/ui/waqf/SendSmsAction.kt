/*
 * Callable that opens an SMS app addressed to a short code, prefilled with a fixed message body.
 * The short code is built from the selected operator and the donation amount, both read from
 * shared state when it is invoked.
 */
package com.velleza.android.ui.waqf

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

internal class SendSmsAction(
    private val context: Context,
    private val typeState: MutableState<MobileOperator>,
    private val amountState: MutableState<DonationAmount>
) : () -> Unit {
    override fun invoke() {
        val operator = typeState.value
        val amount = amountInDirhams(amountState.value)
        // Du with an amount below 100 adds 1900, and every other case adds 9000: Du and 50 gives
        // 1950, Du and 100 gives 9100, and another operator with 50 gives 9050.
        val shortCode = if (operator == MobileOperator.Du && amount < 100) amount + 1900 else amount + 9000
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$shortCode"))
        smsIntent.putExtra("sms_body", "WAQF")
        try {
            context.startActivity(smsIntent, null)
        } catch (ignored: Exception) {
            // Failure to open an SMS app is ignored
        }
    }
}
