/*
 * Resumes HajjRepository.submitRequestWithCode: invokeSuspend saves the outcome in result, flags
 * label and calls submitRequestWithCode again with this object, which holds key, detail, name,
 * request and session while the call is suspended.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

public final class HajjDetailContinuation extends ContinuationImpl {
    public HajjApi request;
    public String key;
    public HajjRepository session;
    public String detail;
    public Object result;
    public final HajjRepository api;
    public int label;
    public String name;

    public HajjDetailContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Whatever submitRequestWithCode returns, whether a final value or the coroutine-suspended
        // marker, is handed back to ContinuationImpl.
        return this.api.submitRequestWithCode(null, null, null, this);
    }
}
