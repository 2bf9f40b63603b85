package com.velleza.android.ui.hajjoperator

import android.content.Context
import androidx.compose.runtime.MutableState
import callbacks.ContextStateCallback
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
        ContextStateCallback(
            2,
            context,
            loading
        ),
    )
}
