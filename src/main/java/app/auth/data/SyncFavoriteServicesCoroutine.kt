/*
 * Works out which slider categories should be favorites and rewrites the favorite_services table
 * through Room. A category qualifies when its slider exists and at least one child route is not
 * disabled in remote config. A row count check decides whether the clear-then-insert pass runs.
 */
package app.auth.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import app.data.dao.FavoriteServiceCallable
import app.data.tasks.DaoClearTask
import app.measurement.DatabaseQueryTask
import com.velleza.android.data.entities.FavoriteService
import com.velleza.android.ui.home.slider.SliderCategory
import com.velleza.android.ui.home.slider.SliderNavigation

class SyncFavoriteServicesCoroutine(
    private val favoriteServiceUseCase: FavoriteServiceUseCase
) {
    suspend fun invokeSuspend() {
        val dashboardDsReadUseCase = favoriteServiceUseCase.remoteConfigRepository
        val autoSelected = SliderCategory.entries.filter { category ->
            val item = SliderNavigation.sliders.find { it.title == category }
            if (item == null) {
                false
            } else {
                // One enabled child is enough: a slider with three children, two of them disabled,
                // still qualifies.
                item.children.any { child ->
                    val mappedRoute = SliderNavigation.routeFor(child.title)
                    !dashboardDsReadUseCase.isServiceDisabled(mappedRoute)
                }
            }
        }

        val entityList = autoSelected.map { category ->
            FavoriteService(category.name, true)
        }

        // Rebuild the stored favorites only when their row count differs
        val countDao = favoriteServiceUseCase.favoriteServiceRepository.dao
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorite_services", 0)
        val signal = createCancellationSignal()
        // Runs the count outside a transaction with a cancellation signal; the untyped result is
        // cast to Number below.
        val dbCount = CoroutinesRoom.execute(countDao.database, false, signal, FavoriteServiceCallable(countDao, query, 0))
        if ((dbCount as Number).toInt() == entityList.size) {
            return
        }

        val clearDao = favoriteServiceUseCase.favoriteServiceRepository.dao
        // The clear must run before the insert, or it would wipe the new rows. Each call runs in
        // its own write transaction.
        CoroutinesRoom.execute(clearDao.database, true, DaoClearTask(clearDao, 3))

        val insertDao = favoriteServiceUseCase.favoriteServiceRepository.dao
        CoroutinesRoom.execute(insertDao.database, true, DatabaseQueryTask(10, insertDao, entityList))
    }
}
