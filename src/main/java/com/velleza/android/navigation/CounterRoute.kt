package com.velleza.android.navigation

import Q2.K
import Q2.m_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velleza.android.ui.adhkar.counter.CounterScreen

internal class CounterRoute(
    private val contextHolder: K,
    private val onCounterEvent: (CountEvent) -> Unit,
    private val navigateCallback: (String) -> Boolean,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: m_2,
    ) {
        // The counter id arrives as a string argument; an unparsable value yields null.
        val counterId = backStackEntry.b()?.getString("counterid")?.toLongOrNull()
        // The id is null whenever the argument is absent, fractional or out of Long range, e.g.
        // "1.5" or "12a"; "12" gives 12.
        CounterScreen(
            id = counterId,
            onEvent = onCounterEvent,
            guard = createRouteGuard(contextHolder, navigateCallback),
        )
    }
}
