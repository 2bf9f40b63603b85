package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.PreachingApi;

/**
 * Keeps the code, key and timestamp of PreachingRepository.getMosqueLectures across
 * suspensions.
 */
public final class ReceiptLookupContinuation extends ContinuationImpl {
    public Object result;
    public final PreachingRepository api;
    public int label;
    public String code;
    public PreachingApi item;
    public long timestamp;
    public String key;

    public ReceiptLookupContinuation(PreachingRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the second argument, not the last.
        return this.api.getMosqueLectures(0L, null, null, this);
    }
}
