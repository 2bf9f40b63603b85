/*
 * Runs a Room query and maps only its first row into a PrayerTime.PrayerTimeCity, returning null
 * when the query yields no rows. Any further rows are ignored, so the result depends on the
 * query's own ordering. The cursor is closed and the query released in finally, making each
 * instance single-use.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

public final class FirstCityQuery implements Callable<PrayerTime.PrayerTimeCity> {
	public final RoomSQLiteQuery query;
	public final PrayerTimeDaoImpl dao;

	public FirstCityQuery(PrayerTimeDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final PrayerTime.PrayerTimeCity call() {
		// The cursor is read in place, with no in-memory copy and no cancellation signal.
		Cursor cursor = DBUtil.query(dao.database, query, false, null);
		try {
			// All fourteen indices are resolved even when no row comes back, so a query missing a
			// column throws rather than returning null.
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int cityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityID");
			int emirateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emirate");
			int cityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
			int emirateNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emirateName");
			int emirateNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emirateNameEn");
			int cityNameEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityNameEn");
			int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
			int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
			int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageURL");
			int orderIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
			int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
			int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
			int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
			PrayerTime.PrayerTimeCity city;
			// moveToFirst is false on an empty cursor, which selects the null result below;
			// callers must handle null.
			if (cursor.moveToFirst()) {
				long id = cursor.getLong(idIndex);
				long cityId = cursor.getLong(cityIdIndex);
				long emirate = cursor.getLong(emirateIndex);
				String cityName = cursor.getString(cityNameIndex);
				String emirateName;
				// NULL in a nullable text column becomes a null field; cityName and cityNameEn are
				// read directly.
				if (cursor.isNull(emirateNameIndex)) {
					emirateName = null;
				} else {
					emirateName = cursor.getString(emirateNameIndex);
				}

				String emirateNameEn;
				if (cursor.isNull(emirateNameEnIndex)) {
					emirateNameEn = null;
				} else {
					emirateNameEn = cursor.getString(emirateNameEnIndex);
				}

				String cityNameEn = cursor.getString(cityNameEnIndex);
				double latitude = cursor.getDouble(latitudeIndex);
				double longitude = cursor.getDouble(longitudeIndex);
				String imageUrl;
				if (cursor.isNull(imageUrlIndex)) {
					imageUrl = null;
				} else {
					imageUrl = cursor.getString(imageUrlIndex);
				}

				String orderIndex;
				if (cursor.isNull(orderIndexIndex)) {
					orderIndex = null;
				} else {
					orderIndex = cursor.getString(orderIndexIndex);
				}

				boolean enabled;
				// Non-zero means enabled, e.g. 1 gives true and 0 gives false.
				if (cursor.getInt(enabledIndex) != 0) {
					enabled = true;
				} else {
					enabled = false;
				}

				long createdAt = cursor.getLong(createdAtIndex);
				long updatedAt = cursor.getLong(updatedAtIndex);
				// Constructor order matters: swapping same-typed values like createdAt and
				// updatedAt would compile but store wrong data.
				city = new PrayerTime.PrayerTimeCity(id, cityId, emirate, cityName, emirateName, emirateNameEn, cityNameEn, latitude, longitude, imageUrl, orderIndex, enabled, createdAt, updatedAt);
			} else {
				city = null;
			}

			return city;
		} finally {
			cursor.close();
			// The query returns to Room's pool here, so this callable must not be invoked a second
			// time.
			query.release();
		}
	}
}
