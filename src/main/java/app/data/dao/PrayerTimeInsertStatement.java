/*
 * Room insertion adapter for prayer_times. createQuery gives the INSERT text, and bind fills its
 * 28 placeholders from one PrayerTimeData in the same order as the column list.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PrayerTimeInsertStatement
extends EntityInsertionAdapter {
    /**
     * Casts the object before binding, so anything other than a PrayerTimeData throws
     * ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqLiteStatement, Object object) {
        PrayerTime.PrayerTimeData prayerTimeData = (PrayerTime.PrayerTimeData)object;
        // Placeholder 1 feeds nullif(?, 0), so an id of 0 is inserted as NULL while any other id
        // is stored as given. NULL lets SQLite pick the key when id is an integer primary key.
        sqLiteStatement.bindLong(1, prayerTimeData.getId());
        sqLiteStatement.bindLong(2, prayerTimeData.getPid());
        // Placeholder numbers track the column list: gDate is the third column, so it binds at 3.
        sqLiteStatement.bindString(3, prayerTimeData.getGDate());
        sqLiteStatement.bindString(4, prayerTimeData.getDayofWeek());
        sqLiteStatement.bindLong(5, prayerTimeData.getHijryDay());
        sqLiteStatement.bindLong(6, prayerTimeData.getHijryMonth());
        sqLiteStatement.bindLong(7, prayerTimeData.getHijryYear());
        sqLiteStatement.bindString(8, prayerTimeData.getEmsak());
        sqLiteStatement.bindString(9, prayerTimeData.getFajr());
        sqLiteStatement.bindString(10, prayerTimeData.getShurooq());
        sqLiteStatement.bindString(11, prayerTimeData.getZuhr());
        sqLiteStatement.bindString(12, prayerTimeData.getAsr());
        sqLiteStatement.bindString(13, prayerTimeData.getMaghrib());
        sqLiteStatement.bindString(14, prayerTimeData.getIsha());
        sqLiteStatement.bindString(15, prayerTimeData.getComments());
        sqLiteStatement.bindString(16, prayerTimeData.getAreaNameAr());
        sqLiteStatement.bindString(17, prayerTimeData.getAreaNameEn());
        sqLiteStatement.bindString(18, prayerTimeData.getEmirateNameAr());
        sqLiteStatement.bindString(19, prayerTimeData.getEmirateNameEn());
        // imageURL is the only field bound as NULL when absent. The other string getters go
        // straight to bindString, which the framework statement rejects for null.
        if (prayerTimeData.getImageURL() == null) {
            sqLiteStatement.bindNull(20);
        } else {
            sqLiteStatement.bindString(20, prayerTimeData.getImageURL());
        }
        sqLiteStatement.bindLong(21, prayerTimeData.getAreaID());
        sqLiteStatement.bindLong(22, prayerTimeData.getEmirateID());
        sqLiteStatement.bindString(23, prayerTimeData.getHijryMonthNameEn());
        sqLiteStatement.bindString(24, prayerTimeData.getHijryMonthNameAr());
        sqLiteStatement.bindString(25, prayerTimeData.getGMonthNameEn());
        sqLiteStatement.bindString(26, prayerTimeData.getGMonthNameAr());
        // createdAt and updatedAt are stored as the longs the entity already holds; nothing here
        // sets or converts them.
        sqLiteStatement.bindLong(27, prayerTimeData.getCreatedAt());
        sqLiteStatement.bindLong(28, prayerTimeData.getUpdatedAt());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail this statement with
        // an exception and undo its changes.
        return "INSERT OR ABORT INTO `prayer_times` (`id`,`pid`,`gDate`,`dayofWeek`,`hijryDay`,`hijryMonth`,`hijryYear`,`emsak`,`fajr`,`shurooq`,`zuhr`,`asr`,`maghrib`,`isha`,`comments`,`areaNameAr`,`areaNameEn`,`emirateNameAr`,`emirateNameEn`,`imageURL`,`areaID`,`emirateID`,`hijryMonthNameEn`,`hijryMonthNameAr`,`gMonthNameEn`,`gMonthNameAr`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public PrayerTimeInsertStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
