package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjOperatorApi;

/**
 * Keeps the contact object of HajjRemoteRepository.getAdvertisementMasters alive while that call is
 * suspended.
 */
public final class ContactUpdateContinuation extends ContinuationImpl {
    public HajjOperatorApi contact;
    public final HajjRemoteRepository api;
    public int label;
    public Object result;

    public ContactUpdateContinuation(HajjRemoteRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved for the resumed call to read.
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getAdvertisementMasters(this);
    }
}
