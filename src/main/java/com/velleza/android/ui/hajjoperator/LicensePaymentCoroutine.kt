/*
 * Asks the view model to start a payment for one licence, passing its application type, hamla ID
 * and aid. A CheckoutUrlCallback handles success and a lambda handles refusal, and both turn the
 * loading flag off.
 */
package com.velleza.android.ui.hajjoperator

import android.content.Context
import androidx.compose.runtime.MutableState
import android.widget.Toast
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel

suspend fun licensePaymentCoroutine(
    viewModel: HajjOperatorLoginViewModel,
    licenseInfo: HajjOperator.LicenseInfo,
    onCheckoutUrl: (String) -> Unit,
    loading: MutableState<Boolean>,
    context: Context,
) {
    viewModel.startPayment(
        licenseInfo.applType,
        licenseInfo.hamlaID,
        licenseInfo.aid,
        CheckoutUrlCallback(onCheckoutUrl, licenseInfo, loading),
        { message ->
            // A refused checkout ends the loading state and shows the reason.
            loading.value = false
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        },
    )
}
