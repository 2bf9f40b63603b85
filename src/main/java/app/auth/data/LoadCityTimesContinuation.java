/*
 * Resumption frame for PrayerTimeSync.hasSeedData, where L$0 keeps the repository and L$1 an
 * ApiResult between steps. Resuming records the value in result, sets label's sign bit and
 * re-enters hasSeedData with this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCityTimesContinuation extends ContinuationImpl {
    public PrayerTimeSync L$0;
    public network.ApiResult L$1;
    public int label;
    public final PrayerTimeSync repository;
    public Object result;

    public LoadCityTimesContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasSeedData(this);
    }
}
