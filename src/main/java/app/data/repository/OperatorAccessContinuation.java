/*
 * Holds the state of a suspended submitOperatorAccess call on HajjRemoteRepository: the access
 * payload, the HajjOperatorApi session, the label and the resumed value.
 */
package app.data.repository;

import app.api.HajjOperatorApi;
import com.velleza.android.data.entities.HajjOperator;

public final class OperatorAccessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public HajjOperator.OperatorAccessPayload payload;
    public HajjOperatorApi session;
    public int label;
    public Object result;

    public OperatorAccessContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters submitOperatorAccess with 0L and four nulls; the OperatorAccessPayload kept in
        // payload is the data still held here.
        return this.repository.submitOperatorAccess(0L, null, null, null, null, this);
    }
}
