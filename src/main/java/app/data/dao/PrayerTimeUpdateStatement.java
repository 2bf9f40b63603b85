/*
 * Room update adapter that rewrites every column of the prayer_times row whose id matches the
 * entity. It binds 29 placeholders: 28 for the SET list and one for the WHERE clause.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PrayerTimeUpdateStatement
extends EntityDeletionOrUpdateAdapter {
    /**
     * Casts the object to PrayerTimeData, so any other type throws ClassCastException, then binds
     * the SET values in column order.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqLiteStatement, Object object) {
        PrayerTime.PrayerTimeData prayerTimeData = (PrayerTime.PrayerTimeData)object;
        // Unlike the insert, id is bound plainly with no nullif, so an entity with id 0 targets a
        // row whose id is 0.
        sqLiteStatement.bindLong(1, prayerTimeData.getId());
        sqLiteStatement.bindLong(2, prayerTimeData.getPid());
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
        // imageURL may be null and is then bound as SQL NULL; every other string is bound with
        // bindString.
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
        sqLiteStatement.bindLong(27, prayerTimeData.getCreatedAt());
        sqLiteStatement.bindLong(28, prayerTimeData.getUpdatedAt());
        // The WHERE id is also read from the entity and equals placeholder 1. For example, id 7
        // yields SET id = 7 ... WHERE id = 7, so this cannot move a row to a new id, and an id
        // with no stored row updates nothing.
        sqLiteStatement.bindLong(29, prayerTimeData.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint conflict and undoes its changes.
        return "UPDATE OR ABORT `prayer_times` SET `id` = ?,`pid` = ?,`gDate` = ?,`dayofWeek` = ?,`hijryDay` = ?,`hijryMonth` = ?,`hijryYear` = ?,`emsak` = ?,`fajr` = ?,`shurooq` = ?,`zuhr` = ?,`asr` = ?,`maghrib` = ?,`isha` = ?,`comments` = ?,`areaNameAr` = ?,`areaNameEn` = ?,`emirateNameAr` = ?,`emirateNameEn` = ?,`imageURL` = ?,`areaID` = ?,`emirateID` = ?,`hijryMonthNameEn` = ?,`hijryMonthNameAr` = ?,`gMonthNameEn` = ?,`gMonthNameAr` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    public PrayerTimeUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
