/*
 * Inserts a new Counter through Room's coroutine executor with the transaction flag set and takes
 * the returned row id. It then launches a separate coroutine in the view model's scope that reads
 * that row back, so this function returns before the state is loaded.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import com.velleza.android.data.AppDatabase_Impl
import com.velleza.android.data.entities.Counter
import app.data.dao.CounterWriteCallable
import kotlinx.coroutines.launch

/**
 * Creates a new counter row, then asynchronously loads its state by the returned id.
 */
suspend fun createCounterAndLoad(
    name: String,
    countValue: Long,
    viewModel: CounterViewModel,
) {
    val newCounter = Counter(name = name, count = countValue)
    val counterDao = viewModel.counterRepo.database
    // The executor's result is cast to Number and widened to Long; a result that is not a Number
    // throws ClassCastException.
    val createdId: Long = (
        CoroutinesRoom.execute(
            counterDao.database as AppDatabase_Impl,
            true,
            CounterWriteCallable(counterDao, newCounter, 0),
        ) as Number
        ).toLong()

    viewModel.viewModelScope.launch {
        loadCounterState(createdId, viewModel)
    }
}
