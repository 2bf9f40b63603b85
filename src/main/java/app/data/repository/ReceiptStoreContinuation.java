package app.data.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.api.HajjOperatorApi;

/**
 * Keeps the receipt and key of HajjRemoteRepository.getAdvertisementDetails across suspensions; the awaited
 * outcome is stored in value.
 */
public final class ReceiptStoreContinuation extends ContinuationImpl {
    public HajjOperatorApi receipt;
    public final HajjRemoteRepository api;
    /**
     * The low bits hold the resume point.
     */
    public int label;
    public String key;
    public Object value;

    public ReceiptStoreContinuation(HajjRemoteRepository repository, Continuation completion) {
        super(completion);
        this.api = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Set the resume flag and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.api.getAdvertisementDetails(null, this);
    }
}
