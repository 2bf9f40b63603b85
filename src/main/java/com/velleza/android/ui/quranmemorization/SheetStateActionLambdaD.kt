package com.velleza.android.ui.quranmemorization

import androidx.compose.material.H2_2
import kotlinx.coroutines.CoroutineScope

// Suspend lambda body: runs d() on the captured sheet state.
class SheetStateActionLambdaD(val `$sheetState`: H2_2) {
    /**
     * Suspending call; the caller's coroutine stays suspended until d() returns on the captured
     * sheet state.
     */
    suspend operator fun invoke(scope: CoroutineScope) { `$sheetState`.d() }
}
