/*
 * Resumes HajjRepository.fetchConfig: invokeSuspend keeps the awaited outcome in value, flags
 * label and calls fetchConfig again with this object, while request holds a HajjRepository and
 * item holds the HajjApi.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

public final class HajjItemContinuation extends ContinuationImpl {
    /**
     * Typed HajjRepository, the same type as api.
     */
    public HajjRepository request;
    public final HajjRepository api;
    public int label;
    public HajjApi item;
    public Object value;

    public HajjItemContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.fetchConfig(this);
    }
}
