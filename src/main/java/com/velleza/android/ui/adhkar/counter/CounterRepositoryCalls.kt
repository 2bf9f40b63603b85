package com.velleza.android.ui.adhkar.counter

import app.data.dao.CounterWriteCallable
import app.data.repository.CounterRepository
import androidx.room.CoroutinesRoom
import com.velleza.android.data.entities.Counter

/** Stores an edited counter through the DAO's update adapter, inside a transaction. */
suspend fun CounterRepository.update(counter: Counter) {
    CoroutinesRoom.execute(database.database, true, CounterWriteCallable(database, counter, 1))
}
