/*
 * Room update adapter that rewrites all nine columns of an emirate row, finding the row by its id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

public final class EmirateUpdateAdapter extends EntityDeletionOrUpdateAdapter<PrayerTime.Emirate> {
    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and undo its changes. The id is
        // both set and matched, so ids are never changed here.
        return "UPDATE OR ABORT `emirates` SET `id` = ?,`emirateId` = ?,`emirateName` = ?,`emirateNameEn` = ?,`emirate` = ?,`ksaEmbassyID` = ?,`orderPos` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    public EmirateUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PrayerTime.Emirate value) {
        // Positions are 1-based and follow the order of the SET list; any mismatch would write
        // values into the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getEmirateId());
        statement.bindString(3, value.getEmirateName());
        statement.bindString(4, value.getEmirateNameEn());
        statement.bindString(5, value.getEmirate());
        statement.bindLong(6, value.getKsaEmbassyID());
        statement.bindLong(7, value.getOrderPos());
        statement.bindLong(8, value.getCreatedAt());
        statement.bindLong(9, value.getUpdatedAt());
        // the last placeholder is the WHERE `id` = ? clause
        statement.bindLong(10, value.getId());
    }
}
