/*
 * Submits a payment result for a hamla to the view model, turning each null value into an empty
 * string and passing two DashboardEffectHandler instances built with 3 and 4.
 */
package com.velleza.android.ui.hajjoperator

import android.content.Context
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel

suspend fun paymentSubmitCoroutine(
    viewModel: HajjOperatorLoginViewModel,
    transactionId: String?,
    responseCode: String?,
    message: String?,
    hamlaId: String?,
    context: Context,
) {
    viewModel.submitHamlaUpdate(
        transactionId ?: "",
        responseCode ?: "",
        message ?: "",
        hamlaId ?: "",
        DashboardEffectHandler(context, 3),
        DashboardEffectHandler(context, 4),
    )
}
