/*
 * Holds the state of a suspended getLicenseRenewList call on HajjRemoteRepository: the
 * HajjOperatorApi session, a user key, fromDate and toDate, a code string, the label and the
 * resumed value.
 */
package app.data.repository;

import app.api.HajjOperatorApi;

public final class ScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public HajjOperatorApi session;
    public Object result;
    public int label;
    public String userKey;
    /**
     * Boxed Integer rather than int, so fromDate and toDate may each hold null.
     */
    public Integer fromDate;
    public Integer toDate;
    public String code;

    public ScheduleContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters getLicenseRenewList with four nulls and this object.
        return this.repository.getLicenseRenewList(null, null, null, null, this);
    }
}
