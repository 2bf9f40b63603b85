/*
 * Builds the dashboard list body once a user is known, as a function object over LazyListScope;
 * only the first content lambda receives the navigation callback, user details and full-info flag.
 */
package com.velleza.android.ui.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

import com.velleza.android.data.entities.Sso

class HasUserLazyListContent(private val onNavigate: (String) -> Unit,
                             private val userDetails: Sso.UserDetails,
                             private val showFullInfo: Boolean) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // User-specific content goes first, wrapped with composableLambdaInstance so it can be
        // passed like the shared lambdas below.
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
        // The shared lambdas follow in fixed order: applied services, then favorites, then the two
        // spacers.
        LazyListScope.c(scope, DashboardScreenLambdas.appliedServicesHeader)
        LazyListScope.c(scope, DashboardScreenLambdas.appliedServicesRow)
        LazyListScope.c(scope, DashboardScreenLambdas.favoritesHeader)
        LazyListScope.c(scope, DashboardScreenLambdas.favoritesGrid)
        LazyListScope.c(scope, DashboardScreenLambdas.favoritesSpacer)
        LazyListScope.c(scope, DashboardScreenLambdas.bottomSpacer)
    }
}
