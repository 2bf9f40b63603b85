/*
 * Resumption frame for PrayerTimeSync.hasCachedToday with no saved locals. Each resume stores the
 * value in result, sets label's sign bit and re-enters hasCachedToday with this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSettingsContinuation extends ContinuationImpl {
    public int label;
    public final PrayerTimeSync repository;
    public Object result;

    public SaveSettingsContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.hasCachedToday(this);
    }
}
