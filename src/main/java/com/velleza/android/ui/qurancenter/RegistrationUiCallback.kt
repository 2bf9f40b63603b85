/*
 * Dispatches a one-argument UI callback by its kind. Kinds 0 and 1 treat the argument as a picked
 * document Uri and launch coroutine work on the given scope. Any other kind treats it as a lazy
 * list scope whose items depend on a dashboard state.
 */
package com.velleza.android.ui.qurancenter

import kotlinx.coroutines.launch

class RegistrationUiCallback(
    private val kind: Int,
    private val scopeOrState: Any?,
    private val payload: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // The Uri is read before launching, so a non-Uri argument fails here rather than
            // inside the coroutine.
            0 -> {
                val uri = p1 as android.net.Uri
                (scopeOrState as kotlinx.coroutines.CoroutineScope).launch {
                    UriValidationSubmitter(
                        viewModel = payload as QuranRegistrationViewModel,
                        uri = uri,
                    ).submit()
                }
            }

            // This kind only constructs the continuation with the view model and Uri inside the
            // launched coroutine.
            1 -> {
                val uri = p1 as android.net.Uri
                (scopeOrState as kotlinx.coroutines.CoroutineScope).launch {
                    UriValidationContinuation(
                        viewModel = payload as QuranRegistrationViewModel,
                        uri = uri,
                    )
                }
            }

            else -> {
                // Items of the self-or-beneficiary selection list; the third one depends on the state flag.
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                scope.item { }
                scope.item { }
                // Every call adds two items, and adds a third only while the dashboard state is
                // visible.
                if ((scopeOrState as StudentDashboardState).isVisible) {
                    scope.item { }
                }
            }
        }
    }
}
