/*
 * Runs a store lookup for a QueryRunner's MeasurementCore as a Callable, passing scope, prefix and
 * name through unchanged. Every kind first calls verifyInitialized on the core and checkStore on
 * its store. Kinds 0 and 1 call findRecords, while 2 and any other value call findConditions, so
 * the two kinds of each pair behave identically here.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    public final int kind;
    public final String scope;
    public final String prefix;
    public final String name;
    public final QueryRunner runner;

    /**
     * The constructor takes the runner first and kind last, unlike the field order, so argument
     * positions matter to callers.
     */
    public QueryTask(QueryRunner queryRunner, String str, String str2, String str3, int i) {
        this.kind = i;
        this.scope = str;
        this.prefix = str2;
        this.name = str3;
        this.runner = queryRunner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                MeasurementCore measurementCore = this.runner.core;
                measurementCore.verifyInitialized();
                MeasurementCore.checkStore(measurementCore.store);
                // The three strings go to the store in the order scope, prefix, name, the same
                // order the constructor received them.
                return measurementCore.store.findRecords(this.scope, this.prefix, this.name);
            case 1:
                MeasurementCore measurementCore2 = this.runner.core;
                measurementCore2.verifyInitialized();
                MeasurementCore.checkStore(measurementCore2.store);
                return measurementCore2.store.findRecords(this.scope, this.prefix, this.name);
            case 2:
                MeasurementCore measurementCore3 = this.runner.core;
                measurementCore3.verifyInitialized();
                MeasurementCore.checkStore(measurementCore3.store);
                return measurementCore3.store.findConditions(this.scope, this.prefix, this.name);
            default:
                MeasurementCore measurementCore4 = this.runner.core;
                measurementCore4.verifyInitialized();
                MeasurementCore.checkStore(measurementCore4.store);
                return measurementCore4.store.findConditions(this.scope, this.prefix, this.name);
        }
    }
}
