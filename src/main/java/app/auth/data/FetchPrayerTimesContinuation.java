/*
 * Resumption frame for PrayerTimeSync.ensureDateRangeCached. L$0 to L$3 are slots for that method,
 * and this class never reads them. invokeSuspend saves the resumed value, flags label and hands
 * this object back to ensureDateRangeCached.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPrayerTimesContinuation extends ContinuationImpl {
    public PrayerTimeSync L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public final PrayerTimeSync repository;
    public Object result;

    public FetchPrayerTimesContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.ensureDateRangeCached(null, this);
    }
}
