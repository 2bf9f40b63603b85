package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over favorite_services. Every adapter is bound to the one database passed in.
 */
public final class FavoriteServiceDao {
    public final AppDatabase_Impl database;
    public final GenericInsertDao insertAdapter;
    /** Updates by name. */
    public final UpsertDao updateAdapter;
    /** DELETE FROM favorite_services. */
    public final StatementQuery deleteAllQuery;

    public FavoriteServiceDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new GenericInsertDao(database, 4);
        new UpsertDao(database, 8);
        this.updateAdapter = new UpsertDao(database, 9);
        this.deleteAllQuery = new StatementQuery(database, 4);
    }
}
