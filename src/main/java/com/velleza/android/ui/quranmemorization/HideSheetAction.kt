package com.velleza.android.ui.quranmemorization

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Suspend lambda body: runs hide() on the captured sheet state.
@OptIn(ExperimentalMaterialApi::class)
class HideSheetAction(val `$sheetState`: ModalBottomSheetState) {
    /**
     * Suspending call; the caller's coroutine stays suspended until hide() returns on the captured
     * sheet state.
     */
    suspend operator fun invoke(scope: CoroutineScope) { `$sheetState`.hide() }
}
