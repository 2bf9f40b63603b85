/*
 * Maps the rows of a Room query into a list of PrayerTime.PrayerTimeCity, reading the same
 * fourteen columns as the other city list queries, but keeps the query bound between calls. Each
 * call opens its own cursor through the DAO's database, reads every row in cursor order, and
 * closes that cursor in finally. Because the query itself survives a call, the same instance can
 * be called again to rerun it.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.velleza.android.data.entities.PrayerTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CityListQueryUnreleased implements Callable<List<PrayerTime.PrayerTimeCity>> {
	public final RoomSQLiteQuery query;
	public final PrayerTimeDaoImpl dao;

	public CityListQueryUnreleased(PrayerTimeDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final List<PrayerTime.PrayerTimeCity> call() {
		// Each call gets a fresh cursor, with no in-memory copy and no cancellation signal.
		Cursor cursor = DBUtil.query(dao.database, query, false, null);
		try {
			// Indices are resolved per call by name; a missing column throws before any row is
			// mapped.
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
			// Presized to the row count, so an empty result returns an empty list.
			ArrayList<PrayerTime.PrayerTimeCity> cities = new ArrayList<>(cursor.getCount());
			while (true) {
				if (!cursor.moveToNext()) {
					break;
				}
				long id = cursor.getLong(idIndex);
				long cityId = cursor.getLong(cityIdIndex);
				long emirate = cursor.getLong(emirateIndex);
				String cityName = cursor.getString(cityNameIndex);
				String emirateName;
				// The four nullable text columns map NULL to null; the two required names are read
				// as they are.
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
				// Any non-zero integer becomes true, e.g. 1 gives true and 0 gives false.
				if (cursor.getInt(enabledIndex) != 0) {
					enabled = true;
				} else {
					enabled = false;
				}

				long createdAt = cursor.getLong(createdAtIndex);
				long updatedAt = cursor.getLong(updatedAtIndex);
				// Same-typed neighbours, such as the three longs at the front, must stay in
				// constructor order or fields are silently mixed up.
				PrayerTime.PrayerTimeCity city = new PrayerTime.PrayerTimeCity(id, cityId, emirate, cityName, emirateName, emirateNameEn, cityNameEn, latitude, longitude, imageUrl, orderIndex, enabled, createdAt, updatedAt);
				cities.add(city);
			}

			return cities;
		} finally {
			// Closing the cursor here frees its rows on every call, including when mapping throws.
			cursor.close();
		}
	}

	// The query may run more than once, so it is released only when this callable is collected.
	@Override
	public final void finalize() {
		query.release();
	}
}
