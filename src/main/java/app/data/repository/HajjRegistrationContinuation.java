/*
 * Resumes HajjRepository.sendAttachmentForm: invokeSuspend records the outcome in result, flags
 * label and re-enters sendAttachmentForm with this object, which carries email, name, key, request
 * and session across the suspension.
 */
package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjApi;

public final class HajjRegistrationContinuation extends ContinuationImpl {
    public HajjApi request;
    public String email;
    public HajjRepository session;
    public String name;
    public Object result;
    public final HajjRepository api;
    public int label;
    public String key;

    public HajjRegistrationContinuation(HajjRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Returns the re-entered call's result unchanged to ContinuationImpl.
        return this.api.sendAttachmentForm(null, null, null, this);
    }
}
