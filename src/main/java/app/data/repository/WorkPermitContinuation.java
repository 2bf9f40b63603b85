/*
 * Holds the state of a suspended registerWorkPermit call on HajjRemoteRepository: the work permit
 * payload, the HajjOperatorApi session, the label and the resumed value.
 */
package app.data.repository;

import app.api.HajjOperatorApi;
import com.velleza.android.data.entities.HajjOperator;

public final class WorkPermitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public HajjOperator.RegisterWorkPermitPayload payload;
    public HajjOperatorApi session;
    public Object result;
    public int label;

    public WorkPermitContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null and two zero longs; the RegisterWorkPermitPayload kept in payload is
        // the data still held.
        return this.repository.registerWorkPermit(null, 0L, 0L, this);
    }
}
