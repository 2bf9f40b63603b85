/*
 * Runs one of two main-screen click actions chosen by kind, reading untyped constructor arguments
 * whose meaning depends on that kind. Kind 0 treats target as a Route and either opens ask-help
 * through the first callback or navigates with the second argument as NavHostController. Any other
 * kind launches a coroutine in target's scope to show a bottom sheet through MainViewModel.
 * Mismatched argument types fail at the casts.
 */
package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import com.velleza.android.AskHelpDestination
import com.velleza.android.Route
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click actions of the main screen, selected by [kind].
class ActionDispatcher(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val route = target as Route
                if (route == AskHelpDestination.INSTANCE) {
                    (first as (Boolean) -> Any?).invoke(true)
                } else {
                    // Only the page pattern is made concrete, so "quran/{page}" navigates to
                    // "quran/0"; every other pattern is used as is.
                    val destination = if (route.pattern == "quran/{page}") "quran/0" else route.pattern
                    val navController = second as NavHostController
                    navController.navigate(destination) {
                        // Popping to the start destination while saving state, together with
                        // launchSingleTop and restoreState, keeps one copy per destination and
                        // restores its state on return.
                        popUpTo(navController.graph.startDestinationId) { saveState = true }
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            }
            else -> {
                val viewModel = first as MainViewModel
                val sheetState = second as ModalBottomSheetState
                (target as CoroutineScope).launch {
                    viewModel.showBottomSheet(sheetState)
                }
            }
        }
    }
}
