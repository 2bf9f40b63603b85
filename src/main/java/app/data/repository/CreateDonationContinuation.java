/*
 * Keeps what HajjRepository.submitHajjApplication needs across a suspension: five strings, five
 * longs, an int state, a HajjRepository and a HajjApi. Resuming re-enters submitHajjApplication
 * with this object.
 */
package app.data.repository;

import app.api.HajjApi;

public final class CreateDonationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String code;
    public String email;
    public String name;
    public String note;
    public String phone;
    public Object result;
    public long amount;
    public long created;
    public long endTime;
    public long startTime;
    public long updated;
    public int label;
    public final HajjRepository repository;
    public HajjRepository source;
    public HajjApi payment;
    public int state;

    public CreateDonationContinuation(HajjRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Eleven arguments are null or zero and the twelfth is this frame, so the submitted values
        // can reach the method on this path only through these fields.
        return this.repository.submitHajjApplication(null, 0L, 0L, null, 0L, null, null, 0L, 0L, 0, null, this);
    }
}
