package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over alerts, the scheduled notifications. Every adapter is bound to the one database passed
 * in.
 */
public final class AlertDao {
    public final AppDatabase_Impl database;
    public final GenericInsertDao insertionAdapter;
    /** Updates by id. */
    public final UpsertDao deletionOrUpdateAdapter;
    /** DELETE FROM alerts where triggerAt <= ?, run by StatementCallable. */
    public final StatementQuery deleteOldQuery;

    public AlertDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new GenericInsertDao(database, 1);
        new UpsertDao(database, 2);
        this.deletionOrUpdateAdapter = new UpsertDao(database, 3);
        this.deleteOldQuery = new StatementQuery(database, 1);
    }
}
