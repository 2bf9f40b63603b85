/*
 * Holds the Room database and the AzanSettings insert adapter. AzanSettingsCallable reads the
 * database field and AzanSettingsInsertCallable reads both fields.
 */
package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

@SuppressWarnings("unchecked")
public final class AzanSettingsDaoImpl implements AzanSettingDao {
  public final AzanSettingsInsertAdapter insertAdapter;
  public final AppDatabase_Impl database;
  public AzanSettingsDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    this.insertAdapter = new AzanSettingsInsertAdapter(database);
    new AzanSettingsDeleteAdapter(database);
    new AzanSettingsUpdateAdapter(database);
    new StatementQuery(database, 2);
  }
}
