/*
 * Resumption frame for PrayerTimeSync.initializeVersion, with L$0 keeping the repository between
 * steps. Each resume stores the value in result, ORs the sign bit into label and re-enters
 * initializeVersion with this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshPrayerTimesContinuation extends ContinuationImpl {
    public int label;
    public PrayerTimeSync L$0;
    public final PrayerTimeSync repository;
    public Object result;

    public RefreshPrayerTimesContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.initializeVersion(this);
    }
}
