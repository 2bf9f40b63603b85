package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AccountRepository#fetchAccount}.
 */
public final class ResultStepContinuation extends ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int label;

    public ResultStepContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets bit 31 and keeps the lower bits; 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.language(this);
    }
}
