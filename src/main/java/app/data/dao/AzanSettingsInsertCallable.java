/*
 * Inserts one AzanSettings through the DAO's insert adapter inside a transaction and returns the
 * row id reported by insertAndReturnId.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import com.velleza.android.data.entities.PrayerTime;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AzanSettingsInsertCallable implements Callable<Long> {
  public final PrayerTime.AzanSettings settings;
  public final AzanSettingsDaoImpl dao;
  public AzanSettingsInsertCallable(AzanSettingsDaoImpl dao, PrayerTime.AzanSettings settings) {
    this.dao = dao;
    this.settings = settings;
  }

  @Override
  public final Long call() {
    RoomDatabase database = this.dao.database;
    database.beginTransaction();

    Long id;
    try {
      id = this.dao.insertAdapter.insertAndReturnId(this.settings);
      // This is reached only when the insert returned normally. endTransaction then commits, while
      // an exception skips this step, so the transaction rolls back and the exception propagates.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }

    return id;
  }
}
