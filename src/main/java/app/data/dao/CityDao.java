package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over my_places, the places the user saved. Every adapter is bound to the one database passed
 * in.
 */
public final class CityDao {
    public final AppDatabase_Impl database;
    public final GenericInsertDao insertAdapter;
    /** Deletes by id. */
    public final UpsertDao upsertAdapter;
    /** Updates by id. */
    public final UpsertDao updateAdapter;

    public CityDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new GenericInsertDao(database, 7);
        this.upsertAdapter = new UpsertDao(database, 14);
        this.updateAdapter = new UpsertDao(database, 15);
        new StatementQuery(database, 8);
    }
}
