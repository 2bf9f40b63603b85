package com.velleza.android.ui.adhkar

import androidx.compose.material.H2_2
import com.velleza.android.ui.adhkar.counter.ConfirmCountCoroutine
import com.velleza.android.ui.adhkar.counter.DismissDialogCoroutine
import com.velleza.android.ui.adhkar.counter.HideDialogCoroutine
import com.velleza.android.ui.adhkar.counter.ResetCountCoroutine
import com.velleza.android.ui.adhkar.counter.SaveCountCoroutine
import com.velleza.android.ui.adhkar.counter.ShowDialogCoroutine
import com.velleza.android.ui.base.SheetSettleEffect
import com.velleza.android.ui.quranmemorization.MemorizationSheetHideCoroutine
import com.velleza.android.ui.quranmemorization.MemorizationSheetShowCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Maps a fixed action index to the coroutine it launches in scope. Each coroutine gets handle and
 * a null second argument. Indices 0 to 8 are explicit. Any other value, negatives included,
 * launches MemorizationSheetHideCoroutine.
 */
class ScreenActionLauncher(
    private val actionIndex: Int,
    private val handle: H2_2,
    private val scope: CoroutineScope,
) : () -> Unit {
    /**
     * Each call starts a new coroutine, and repeated calls are not merged.
     */
    override fun invoke() {
        when (actionIndex) {
            0 -> scope.launch(block = NotificationEffectCoroutine(handle, null))
            1 -> scope.launch(block = ShowDialogCoroutine(handle, null))
            2 -> scope.launch(block = HideDialogCoroutine(handle, null))
            3 -> scope.launch(block = ResetCountCoroutine(handle, null))
            4 -> scope.launch(block = SaveCountCoroutine(handle, null))
            5 -> scope.launch(block = ConfirmCountCoroutine(handle, null))
            6 -> scope.launch(block = DismissDialogCoroutine(handle, null))
            7 -> scope.launch(block = SheetSettleEffect(handle, null))
            8 -> scope.launch(block = MemorizationSheetShowCoroutine(handle, null))
            else -> scope.launch(block = MemorizationSheetHideCoroutine(handle, null))
        }
    }
}
