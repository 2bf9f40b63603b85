/*
 * Routes one callback argument into the view model, chosen by the kind fixed at construction.
 * S_SET_COUNT and S_COUNT store a Long in count, S_COUNT also setting setCountDialogVisible to
 * false; S_MODE launches persistCounter with a CounterTemplate; any other kind sends the String as
 * CounterName on events.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CounterViewModelCallback(
    private val viewModel: CounterViewModel,
    private val kind: Int,
    ) : Function1<Any, Unit> {
    companion object {
        const val S_SET_COUNT = 0
        const val S_MODE = 1
        const val S_COUNT = 2
        const val S_NAME = 3
    }

    override fun invoke(p1: Any) {
        when (kind) {
            S_SET_COUNT -> {
                viewModel.count.value = p1 as Long
            }
            S_MODE -> {
                val template = p1 as CounterTemplate
                viewModel.viewModelScope.launch {
                    persistCounter(viewModel, template)
                }
            }
            S_COUNT -> {
                viewModel.count.value = p1 as Long
                viewModel.setCountDialogVisible.value = false
            }
            else -> {
                viewModel.events.trySend(CounterName(p1 as String))
            }
        }
    }
}
