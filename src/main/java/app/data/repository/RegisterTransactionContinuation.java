/*
 * Holds the state of a suspended CustomerPulseRepository.registerTransaction call and resumes it
 * by re-entering that method with itself as the continuation.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.CustomerPulseApi;
import com.velleza.android.data.entities.CustomerPulse;

/**
 * Continuation for {@link CustomerPulseRepository#registerTransaction}; keeps the
 * payload and the API session across the suspension.
 */
public final class RegisterTransactionContinuation extends ContinuationImpl {
    public Object result;
    public final CustomerPulseRepository owner;
    /**
     * Step number of the owner's state machine. Only its sign bit is changed here.
     */
    public int label;
    public CustomerPulse.RegisterTransactionPayload payload;
    public CustomerPulseApi session;

    public RegisterTransactionContinuation(CustomerPulseRepository customerPulseRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = customerPulseRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the step, so label 1 becomes -2147483647. The payload argument
        // below is null, so the payload and session fields carry the first call's values.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerTransaction(null, this);
    }
}
