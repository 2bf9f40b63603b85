/*
 * Maps each row of a Room query over city rows into a list of PrayerTime.PrayerTimeCity, keeping
 * the order the cursor returns. It reads through the database held by the given DAO and expects
 * the query to expose all fourteen city columns by name. The cursor is closed and the query
 * released in finally, whether mapping succeeds or throws, so each instance runs once.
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

public final class CityListQuery implements Callable<List<PrayerTime.PrayerTimeCity>> {
	public final RoomSQLiteQuery query;
	public final PrayerTimeDaoImpl dao;

	public CityListQuery(PrayerTimeDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final List<PrayerTime.PrayerTimeCity> call() {
		// No in-memory copy of the cursor is requested, and no cancellation signal is passed.
		Cursor cursor = DBUtil.query(dao.database, query, false, null);
		try {
			// Resolving every index up front fails fast with an exception if the query omits any
			// column, and keeps name lookups out of the row loop.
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
			// Capacity comes from the row count; zero rows yield an empty list rather than null.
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
				// emirateName, emirateNameEn, imageURL and orderIndex may be NULL and become null
				// fields.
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
				// Integer flag to boolean: 0 gives false, any other value such as 1 gives true.
				if (cursor.getInt(enabledIndex) != 0) {
					enabled = true;
				} else {
					enabled = false;
				}

				long createdAt = cursor.getLong(createdAtIndex);
				long updatedAt = cursor.getLong(updatedAtIndex);
				// The argument order mirrors the constructor; swapping same-typed values like
				// latitude and longitude would compile but store wrong data.
				PrayerTime.PrayerTimeCity city = new PrayerTime.PrayerTimeCity(id, cityId, emirate, cityName, emirateName, emirateNameEn, cityNameEn, latitude, longitude, imageUrl, orderIndex, enabled, createdAt, updatedAt);
				cities.add(city);
			}

			return cities;
		} finally {
			cursor.close();
			// The released query goes back to Room's pool and must not be bound or run again
			// through this callable.
			query.release();
		}
	}
}
