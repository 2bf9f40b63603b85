/*
 * Flips a service's favourite flag in Room after counting how many services are currently
 * favourites, using the view model's repository DAO.
 */
package com.velleza.android.ui.home.slider

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.velleza.android.data.entities.FavoriteService
import app.data.dao.FavoriteServiceCallable
import app.measurement.DatabaseQueryTask

// With one favorite or none left, the service is only ever set as favorite, so at least one stays.
suspend fun toggleFavoriteCoroutine(viewModel: FavoriteServiceViewModel, service: FavoriteService) {
    val dao = viewModel.repository.dao
    val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorite_services where isFavorite = 1", 0)
    val cancellationSignal = createCancellationSignal()
    // The count query returns a value that is cast to Number before being turned into an Int.
    val count = (CoroutinesRoom.execute(
        dao.database,
        false,
        cancellationSignal,
        FavoriteServiceCallable(dao, query, 1),
    ) as Number).toInt()
    // For example, with count 3 and a service whose flag is true, false is written; with count 1,
    // true is written whatever the flag was.
    if (count > 1) {
        val updated = service.copy(isFavorite = !service.isFavorite)
        // The second argument, true, runs the update inside a Room transaction.
        CoroutinesRoom.execute(dao.database, true, DatabaseQueryTask(11, dao, updated))
    } else {
        val updated = service.copy(isFavorite = true)
        CoroutinesRoom.execute(dao.database, true, DatabaseQueryTask(11, dao, updated))
    }
}
