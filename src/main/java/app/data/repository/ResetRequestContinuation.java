/*
 * Holds the state of a suspended validateOtp call on QuranCenterRepository: the session, a
 * timestamp, requestId and requestType strings, the label and the resumed value.
 */
package app.data.repository;

import app.api.QuranCenterApi;

public final class ResetRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public QuranCenterApi session;
    public long timestamp;
    public final QuranCenterRepository repository;
    public Object result;
    public int label;
    public String requestId;
    public String requestType;

    public ResetRequestContinuation(QuranCenterRepository quranCenterRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = quranCenterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters validateOtp with 0L and two nulls; timestamp, requestId and requestType are
        // the values kept from before.
        return this.repository.validateOtp(0L, null, null, this);
    }
}
