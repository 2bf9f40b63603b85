/*
 * Suspends until the DAO's upsertAdapter has handled the given place inside runInTransaction,
 * which Room runs on its transaction dispatcher.
 */
package com.velleza.android.ui.hajj

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import com.velleza.android.data.entities.MyPlace

internal suspend fun DeleteMyPlaceJob(viewModel: MyPlaceViewModel, currentPlace: MyPlace) {
    val dao = viewModel.myPlaceRepository.database
    CoroutinesRoom.execute(dao.database, true, Callable { dao.database.runInTransaction<Int> { dao.upsertAdapter.handle(currentPlace) } })
}
