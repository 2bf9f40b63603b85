/*
 * Resumes HajjRepository.fetchPayload: invokeSuspend stores the awaited outcome in result, flags
 * label and re-enters fetchPayload with this object, whose request, key and session fields hold
 * the call's values between steps.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

public final class HajjSubmitContinuation extends ContinuationImpl {
    public HajjApi request;
    public String key;
    public HajjRepository session;
    public Object result;
    public final HajjRepository api;
    public int label;

    public HajjSubmitContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Set before the call below, which has no other way to receive the outcome.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchPayload(null, this);
    }
}
