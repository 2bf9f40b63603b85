/*
 * Fills the hajj dashboard's lazy list when invoked with a LazyListScope: an optional name
 * section, then the cards section, with spacer items around them. The list's structure is chosen
 * from registerDetailsState's value at the time of invocation. Both content items get the state
 * object itself, not a snapshot, so they read it when they render.
 */
package com.velleza.android.ui.hajj.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.velleza.android.data.entities.Hajj
import com.velleza.android.util.Language

internal class HajjDashboardLazyContent(
    private val registerDetailsState: State<Hajj.RegisterDetails?>,
    private val stringResolver: Language,
    private val viewModel: HajjDashboardViewModel,
    private val onSignClick: () -> Unit,
    private val onContractClick: () -> Unit,
    private val onUrlOpen: (String) -> Unit,
    private val signedState: State<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        registerDetailsState.value?.let { details ->
            if (!details.nameEn.isNullOrBlank() || !details.nameAR.isNullOrBlank()) {
                scope.item { DashboardComposables.nameTopSpacer() }
                scope.item {
                    HajjDashboardContentLambda1(
                        stringResolver = stringResolver,
                        registerDetailsState = registerDetailsState
                    )
                }
            }
        }

        scope.item { DashboardComposables.cardsTopSpacer() }

        // The cards item is added whether or not details have loaded, so the cards content must
        // handle null details itself.
        scope.item {
            HajjDashboardContentLambda2(
                viewModel = viewModel,
                onSignClick = onSignClick,
                onContractClick = onContractClick,
                registerDetailsState = registerDetailsState,
                onUrlOpen = onUrlOpen,
                signedState = signedState
            )
        }

        scope.item { DashboardComposables.cardsBottomSpacer() }
        scope.item { DashboardComposables.listEndSpacer() }
    }
}
