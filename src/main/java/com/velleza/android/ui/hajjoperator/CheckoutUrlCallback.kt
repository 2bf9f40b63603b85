/*
 * Completes a payment start: the view model gets it as the success callback, and it turns the
 * loading flag off and then navigates to the payment route.
 */
package com.velleza.android.ui.hajjoperator

import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.HajjOperator

class CheckoutUrlCallback(
    onCheckoutUrl: (String) -> Unit,
    licenseInfo: HajjOperator.LicenseInfo,
    loading: MutableState<Boolean>,
) :
    (String, String) -> Unit {
    private val onCheckoutUrl: (String) -> Unit = onCheckoutUrl
    private val licenseInfo: HajjOperator.LicenseInfo = licenseInfo
    private val loading: MutableState<Boolean> = loading

    override fun invoke(
        checkoutUrl: String,
        transactionId: String,
    ) {
        loading.value = false

        // For example, url U, transaction T, hamlaID H and aid A give hajjoperatorpayment/U/T/H/A,
        // and no segment is encoded.
        onCheckoutUrl("hajjoperatorpayment/$checkoutUrl/$transactionId/${licenseInfo.hamlaID}/${licenseInfo.aid}")
    }
}
