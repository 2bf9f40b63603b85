package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over countries. Every adapter is bound to the one database passed in.
 */
public final class AppDatabaseRef {
    public final AppDatabase_Impl database;
    public final GenericInsertDao insertAdapter;
    /** Updates by id. */
    public final UpsertDao updateAdapter;

    public AppDatabaseRef(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new GenericInsertDao(database, 3);
        new UpsertDao(database, 6);
        this.updateAdapter = new UpsertDao(database, 7);
    }
}
