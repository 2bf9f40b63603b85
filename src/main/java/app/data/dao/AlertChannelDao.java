package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over alert_channels, the notification channels the app created. Every adapter is bound to the
 * one database passed in.
 */
public final class AlertChannelDao {
    public final AppDatabase_Impl database;
    public final GenericInsertDao insertAdapter;
    /** Updates by id. */
    public final UpsertDao updateAdapter;
    /** DELETE FROM alert_channels. */
    public final StatementQuery deleteAllQuery;

    public AlertChannelDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new GenericInsertDao(database, 0);
        this.updateAdapter = new UpsertDao(database, 1);
        this.deleteAllQuery = new StatementQuery(database, 0);
    }
}
