/*
 * Inserts PrayerTime.Emirate entities into the emirates table through Room: the adapter supplies
 * the INSERT statement and binds one entity's nine fields to its placeholders.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.velleza.android.data.entities.PrayerTime;

public final class EmirateInsertAdapter extends EntityInsertionAdapter<PrayerTime.Emirate> {
    public EmirateInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an error, and nullif turns
        // a bound id of 0 into NULL, so an entity with id 0 is not written with that id.
        return "INSERT OR ABORT INTO `emirates` (`id`,`emirateId`,`emirateName`,`emirateNameEn`,`emirate`,`ksaEmbassyID`,`orderPos`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, PrayerTime.Emirate emirate) {
        // Placeholder positions follow the column list order, so reordering the columns requires
        // reordering these bind calls.
        statement.bindLong(1, emirate.getId());
        statement.bindLong(2, emirate.getEmirateId());
        statement.bindString(3, emirate.getEmirateName());
        statement.bindString(4, emirate.getEmirateNameEn());
        statement.bindString(5, emirate.getEmirate());
        statement.bindLong(6, emirate.getKsaEmbassyID());
        statement.bindLong(7, emirate.getOrderPos());
        statement.bindLong(8, emirate.getCreatedAt());
        statement.bindLong(9, emirate.getUpdatedAt());
    }
}
