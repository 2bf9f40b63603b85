/*
 * Resumes HajjRepository.submitTimestampedRequest: invokeSuspend stores the outcome in result,
 * flags label and re-enters the method with this object, while count, code and key keep the call's
 * long and string values across the pause.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

public final class HajjCountContinuation extends ContinuationImpl {
    /**
     * A primitive long field, so it starts at 0 rather than null.
     */
    public long count;
    public HajjApi request;
    public HajjRepository session;
    public Object result;
    public final HajjRepository api;
    public int label;
    public String code;
    public String key;

    public HajjCountContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.submitTimestampedRequest(0L, null, null, this);
    }
}
