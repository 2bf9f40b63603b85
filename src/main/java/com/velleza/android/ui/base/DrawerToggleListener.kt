package com.velleza.android.ui.base

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0 runs OpenDrawerJob, any other mode runs CloseDrawerJob; the Boolean argument is ignored.
fun DrawerToggleListener(
    mode: Int,
    drawerState: ModalBottomSheetState,
    provideReceiver: CoroutineScope,
): (Boolean) -> Unit = { _: Boolean ->
    when (mode) {
        // Each call launches a separate coroutine in provideReceiver, so overlapping calls are
        // neither cancelled nor merged.
        0 -> provideReceiver.launch {
            OpenDrawerJob(drawerState)
        }

        else -> provideReceiver.launch {
            CloseDrawerJob(drawerState)
        }
    }
}
