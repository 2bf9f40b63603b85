/*
 * Keeps the emirate database together with an insert adapter and a StatementQuery built over it,
 * for the emirate data access methods.
 */
package app.data.dao;

import com.velleza.android.data.AppDatabase_Impl;

public final class EmirateDaoImpl implements EmirateDao {
    public final AppDatabase_Impl database;

    public final EmirateInsertAdapter insertAdapter;

    public final StatementQuery queryAdapter;

    public EmirateDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EmirateInsertAdapter(appDatabase_Impl);
        new EmirateDeleteAdapter(appDatabase_Impl);
        new EmirateUpdateAdapter(appDatabase_Impl);
        // Built with argument 3, while ComponentHolder passes 4 to the same constructor.
        this.queryAdapter = new StatementQuery(appDatabase_Impl, 3);
    }
}
