/*
 * Deletes a saved counter, first clearing the view model's selected id and count when it is the
 * active one.
 */
package com.velleza.android.ui.adhkar.counter

import androidx.room.CoroutinesRoom
import com.velleza.android.data.entities.Counter
import app.measurement.DatabaseQueryTask

class DeleteCounterCoroutine(private val counter: Counter, private val viewModel: CounterViewModel) {
    suspend operator fun invoke() {
        // These are cleared before the suspending delete, so the screen stops showing this counter
        // at once.
        if (counter.id == viewModel.counterId.value) {
            viewModel.counterId.value = null
            viewModel.count.value = 0
        }
        val counterDao = viewModel.counterRepo.database
        // Deletes the counter inside a Room transaction.
        CoroutinesRoom.execute(counterDao.database, true, DatabaseQueryTask(6, counterDao, arrayOf(counter)))
    }
}
