package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over my_adhkars. AppDatabase_Impl builds it and assigns the database and the adapters; the
 * callables (MyAdhkarInsertCallable, MyAdhkarQueryCallable) run the statements.
 */
public final class AdhkarDao {
    public AppDatabase_Impl database;
    public GenericInsertDao insertAdapter;
    /** Deletes by id. */
    public UpsertDao upsertAdapter;
    /** Updates by id. */
    public UpsertDao updateAdapter;
}
