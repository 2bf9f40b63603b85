/*
 * Starts a payment submission on the student payment view model's scope. A null student ID becomes
 * 0 and a null reference becomes an empty string. It builds a DashboardEffectHandler from the
 * given context and passes it to submitPayment.
 */
package com.velleza.android.ui.studentportal.feelist

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.velleza.android.ui.hajj.dashboard.DashboardEffectHandler
import kotlinx.coroutines.launch

internal class PaymentLaunchCoroutine(
    private val viewModel: StudentPaymentViewModel,
    private val studentId: Long?,
    private val reference: String?,
    private val appContext: Context,
) {
    operator fun invoke() {
        val sId = studentId ?: 0L
        val ref = reference ?: ""
        val effectHandler = DashboardEffectHandler(appContext, 10)

        viewModel.viewModelScope.launch {
            viewModel.submitPayment(sId, ref, effectHandler)
        }
    }
}
