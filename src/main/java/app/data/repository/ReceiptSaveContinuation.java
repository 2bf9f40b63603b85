/*
 * Resumes HajjRepository.submitSecureForm: invokeSuspend saves the outcome in result, flags label
 * and calls submitSecureForm again with this object, which keeps key, name, request and session
 * while the call is suspended.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

public final class ReceiptSaveContinuation extends ContinuationImpl {
    public HajjApi request;
    public HajjRepository session;
    public Object result;
    public final HajjRepository api;
    public int label;
    public String key;
    public String name;

    public ReceiptSaveContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        // api is final and set once, so every resume goes back to the same HajjRepository.
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.submitSecureForm(null, null, this);
    }
}
