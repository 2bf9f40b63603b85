/*
 * Click handler that starts a licence payment: it sets the shared loading flag, then launches
 * licensePaymentCoroutine in the given scope, and that coroutine's callbacks clear the flag again.
 */
package com.velleza.android.ui.hajjoperator

import android.content.Context
import androidx.compose.runtime.MutableState
import com.velleza.android.data.entities.HajjOperator
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartPaymentAction(
    scope: CoroutineScope, loading: MutableState<Boolean>,
    viewModel: HajjOperatorLoginViewModel, licenseInfo: HajjOperator.LicenseInfo,
    onCheckoutUrl: (String) -> Unit, context: Context
) : () -> Unit {
    private val scope: CoroutineScope = scope
    private val loading: MutableState<Boolean> = loading
    private val viewModel: HajjOperatorLoginViewModel = viewModel
    private val licenseInfo: HajjOperator.LicenseInfo = licenseInfo
    private val onCheckoutUrl: (String) -> Unit = onCheckoutUrl
    private val context: Context = context

    override fun invoke() {
        // The flag is set on the calling thread before the launch, so loading shows at once, even
        // before the coroutine starts.
        loading.value = true
        scope.launch {
            licensePaymentCoroutine(
                viewModel, licenseInfo, onCheckoutUrl, loading, context
            )
        }
    }
}
