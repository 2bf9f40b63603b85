package com.velleza.android.ui.hajj.dashboard

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The contract's sign button (the code UiActionHandler holds as its action 8, which is not in the
 * build): the screen shows loading, then UAE PASS signing starts for the previewed document. The
 * signing session opens the signing page (DocumentStateSetter); a failure sets the screen back to
 * idle with a toast (DashboardCallbacks mode 0).
 */
internal class ContractSignAction(
    private val viewModel: HajjDashboardViewModel,
    private val screenState: MutableState<HajjDashboardBase>,
    private val url: MutableState<String>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        screenState.value = LoadingState
        // Read once here, so a later change of the preview does not reach this request.
        val documentUrl = url.value
        viewModel.viewModelScope.launch {
            UaePassSignJob(viewModel, documentUrl, DashboardCallbacks(0, context, screenState), DocumentStateSetter(screenState)).run()
        }
    }
}
