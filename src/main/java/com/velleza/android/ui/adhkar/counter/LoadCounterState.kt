/*
 * Loads the counter by id and only when a row comes back copies the id and count into the view
 * model's state; a missing row leaves both unchanged.
 */
package com.velleza.android.ui.adhkar.counter

import com.velleza.android.data.entities.Counter

suspend fun loadCounterState(
    loadedCounterId: Long,
    vm: CounterViewModel,
) {
    (vm.counterRepo.loadCounter(loadedCounterId) as Counter?)?.let { loadedCounter: Counter ->
        vm.counterId.value = loadedCounterId
        val loadedCount = loadedCounter.count
        vm.count.value = loadedCount
    }
}
