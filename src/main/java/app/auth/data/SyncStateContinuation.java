/*
 * Resumption frame for UaePassUserInfoRepository.getUserInfo, with L$0 keeping one untyped value
 * between steps. Resuming stores the value, sets label's sign bit and re-enters getUserInfo with
 * this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public final UaePassUserInfoRepository repository;
    public Object result;

    public SyncStateContinuation(UaePassUserInfoRepository uaePassUserInfoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = uaePassUserInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserInfo(null, this);
    }
}
