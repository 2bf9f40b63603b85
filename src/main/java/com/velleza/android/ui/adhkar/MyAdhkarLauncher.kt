package com.velleza.android.ui.adhkar

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a sheet task of the "my adhkar" screen; [action] 0 opens, any other value closes.
 */
public class MyAdhkarLauncher(
    val scope: CoroutineScope,
    val viewModel: MyAdhkarViewModel,
    val sheetState: ModalBottomSheetState,
    val action: Int
) : () -> Unit {

    /**
     * Each call starts one coroutine in [scope] and returns before the sheet task completes.
     */
    override fun invoke() {
        when (action) {
            0 -> {
                // Only this branch passes the view model to its effect.
                val task: suspend CoroutineScope.() -> Unit = { AdhkarSheetInitEffect(viewModel, sheetState) }
                scope.launch(block = task)
            }
            else -> {
                // Every code other than 0 reaches this branch and passes only the sheet state.
                val task: suspend CoroutineScope.() -> Unit = { NotificationEffectCoroutine(sheetState) }
                scope.launch(block = task)
            }
        }
    }
}
