/*
 * Exposes the emirates table as a Room Flow built once in the constructor; collecting it runs the
 * ordered select, and it emits again whenever the emirates table changes.
 */
package app.data.repository;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.EmirateDao;
import app.data.dao.EmirateDaoImpl;
import app.data.dao.EmirateListQuery;

import kotlinx.coroutines.flow.Flow;

public final class EmirateRepository {
    public final EmirateDao dao;
    public final Flow emirates;

    public EmirateRepository(EmirateDao dao) {
        this.dao = dao;
        // Both casts throw ClassCastException unless dao is an EmirateDaoImpl.
        this.emirates = CoroutinesRoom.createFlow(((EmirateDaoImpl) dao).database, false, new String[]{"emirates"}, new EmirateListQuery((EmirateDaoImpl) dao, RoomSQLiteQuery.acquire("SELECT * FROM emirates ORDER BY emirateId", 0)));
    }
}
