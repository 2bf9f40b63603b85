package app.data.repository

import androidx.room.CoroutinesRoom
import app.data.dao.PrayerTimeVersionDeleteCallable
import app.data.dao.VersionDao
import app.data.dao.VersionDaoImpl
import app.util.EntityHelpers
import com.velleza.android.data.entities.PrayerTime

class PrayerTimeVersionWriter(val dao: VersionDao) {

    /**
     * Any updatedAt already on the version is replaced with the current timestamp.
     */
    suspend fun update(version: PrayerTime.PrayerTimeVersion) {
        val timestamp = EntityHelpers.currentTimestamp()
        val updated = version.copy(updatedAt = timestamp)
        // Write runs in a transaction on the generated DAO implementation
        val daoImpl = dao as VersionDaoImpl
        // true runs the write in a transaction. Throws ClassCastException unless the DAO is
        // VersionDaoImpl.
        CoroutinesRoom.execute(daoImpl.database, true, PrayerTimeVersionDeleteCallable(daoImpl, updated))
    }

}
