/*
 * Holds an empty interface that declares no methods, so implementers owe nothing.
 */
package app.data.dao;

public interface PrayerTimeCityDao {
}
