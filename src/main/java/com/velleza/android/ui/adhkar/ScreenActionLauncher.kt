/*
 * Wraps one fixed action index and a sheet state so the pair can be passed anywhere a plain () ->
 * Unit is expected, such as a click handler. The index is bound at construction. Each invoke
 * launches a fresh coroutine and returns at once, without keeping or waiting on its Job.
 */
package com.velleza.android.ui.adhkar

import androidx.compose.material.ModalBottomSheetState
import com.velleza.android.ui.adhkar.counter.ConfirmCountCoroutine
import com.velleza.android.ui.adhkar.counter.DismissDialogCoroutine
import com.velleza.android.ui.adhkar.counter.HideDialogCoroutine
import com.velleza.android.ui.adhkar.counter.ResetCountCoroutine
import com.velleza.android.ui.adhkar.counter.SaveCountCoroutine
import com.velleza.android.ui.adhkar.counter.ShowDialogCoroutine
import com.velleza.android.ui.base.SheetSettleEffect
import com.velleza.android.ui.quranmemorization.HideSheetAction
import com.velleza.android.ui.quranmemorization.ShowSheetAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Maps a fixed action index to the coroutine it launches in scope. Each coroutine gets handle and
 * a null second argument. Indices 0 to 8 are explicit. Any other value, negatives included,
 * launches HideSheetAction.
 */
class ScreenActionLauncher(
    private val actionIndex: Int,
    private val handle: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    /**
     * Calling again starts another coroutine, and earlier ones keep running.
     */
    override fun invoke() {
        when (actionIndex) {
            // For example, actionIndex 4 reaches SaveCountCoroutine(handle) below.
            0 -> scope.launch { NotificationEffectCoroutine(handle) }
            1 -> scope.launch { ShowDialogCoroutine(handle) }
            2 -> scope.launch { HideDialogCoroutine(handle) }
            3 -> scope.launch { ResetCountCoroutine(handle) }
            4 -> scope.launch { SaveCountCoroutine(handle) }
            5 -> scope.launch { ConfirmCountCoroutine(handle) }
            6 -> scope.launch { DismissDialogCoroutine(handle) }
            7 -> scope.launch { SheetSettleEffect(handle) }
            // Unlike the cases above, this branch and else first build an action object from
            // handle. They then call it with the launched coroutine's own scope.
            8 -> scope.launch { ShowSheetAction(handle)(this) }
            else -> scope.launch { HideSheetAction(handle)(this) }
        }
    }
}
