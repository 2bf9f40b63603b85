package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over logs, the app's own log lines. AppDatabase_Impl builds it and assigns the database and
 * the insert adapter.
 */
public final class LogDao {
    public AppDatabase_Impl database;
    public GenericInsertDao insertAdapter;
}
