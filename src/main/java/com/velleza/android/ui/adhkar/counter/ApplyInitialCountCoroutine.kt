/*
 * Launches loadCounterState with a non-null initial count in the view model's scope and returns
 * without waiting; null is ignored.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun ApplyInitialCountCoroutine(
    initialCount: Long?,
    viewModel: CounterViewModel,
    ) {
    if (initialCount != null) {
        viewModel.viewModelScope.launch {
            loadCounterState(initialCount, viewModel)
        }
    }
}
