package com.velleza.android.ui.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

import com.velleza.android.data.entities.Sso

/**
 * A function object, so the lazy list gets one value holding the navigation callback, the user
 * details and the full-info flag.
 */
class HasUserLazyListContent(private val onNavigate: (String) -> Unit,
                             private val userDetails: Sso.UserDetails,
                             private val showFullInfo: Boolean) :
    (LazyListScope) -> Unit {
    /**
     * The call order sets the list order: the user section first, then six fixed sections.
     */
    override fun invoke(scope: LazyListScope) {
        LazyListScope.c(
            scope,
            composableLambdaInstance(
                -684735549,
                true,
                DashboardScreenHasUserContent(
                    onNavigate,
                    userDetails,
                    showFullInfo
                )
            )
        )
        LazyListScope.c(scope, DashboardScreenLambdas.lambda4)
        LazyListScope.c(scope, DashboardScreenLambdas.lambda6)
        LazyListScope.c(scope, DashboardScreenLambdas.lambda7)
        LazyListScope.c(scope, DashboardScreenLambdas.lambda8)
        LazyListScope.c(scope, DashboardScreenLambdas.lambda9)
        LazyListScope.c(scope, DashboardScreenLambdas.lambda10)
    }
}
