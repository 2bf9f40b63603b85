/*
 * Resumption frame for PrayerTimeSync.fetchRemote: each resume stores the incoming value in
 * result, marks label with its sign bit and re-enters fetchRemote with this object as the
 * continuation.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCacheContinuation extends ContinuationImpl {
    public int label;
    public final PrayerTimeSync repository;
    public Object result;

    public ClearCacheContinuation(PrayerTimeSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRemote(null, null, this);
    }
}
