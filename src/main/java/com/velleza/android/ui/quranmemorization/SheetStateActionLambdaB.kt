package com.velleza.android.ui.quranmemorization

import androidx.compose.material.H2_2
import kotlinx.coroutines.CoroutineScope

// Suspend lambda body: runs b() on the captured sheet state.
class SheetStateActionLambdaB(val `$sheetState`: H2_2) {
    /**
     * Suspending call; the caller's coroutine stays suspended until b() returns on the captured
     * sheet state.
     */
    suspend operator fun invoke(scope: CoroutineScope) { `$sheetState`.b() }
}
