/*
 * Resumption frame for PrayerTimeSync.fetchAndStoreRange, where L$0 to L$2 and mode keep the
 * repository, two untyped values and an int for that method while it is suspended. invokeSuspend
 * stores the resumed value, flags label and re-enters fetchAndStoreRange with this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdatePrayerTimesContinuation extends ContinuationImpl {
    public PrayerTimeSync L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public int mode;
    public final PrayerTimeSync repository;
    public Object result;

    public UpdatePrayerTimesContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAndStoreRange(null, null, this);
    }
}
