/*
 * Resumption frame for DonationRepository.language, which takes only a continuation, so just the
 * label and the resumed result are stored.
 */
package app.data.repository;

public final class ObserveEventsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final DonationRepository repository;

    public ObserveEventsContinuation(final DonationRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // label 0 becomes -2147483648 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.repository.language(this);
    }
}
