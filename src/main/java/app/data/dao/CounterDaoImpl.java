package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

/**
 * DAO over counters. AppDatabase_Impl builds it and assigns the database and the adapters;
 * CounterQuery and CounterWriteCallable run the statements.
 */
public final class CounterDaoImpl {
    public AppDatabase_Impl database;
    public GenericInsertDao insertAdapter;
    /** Deletes by id. */
    public UpsertDao upsertAdapter;
    /** Updates by id. */
    public UpsertDao updateAdapter;
}
