package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.MasterApi;

/**
 * Continuation for {@link MasterAuthRepository#getNations}.
 */
public final class ProfileLoadContinuation extends ContinuationImpl {
    public MasterApi session;
    public Object result;
    public int label;
    public final MasterAuthRepository owner;

    public ProfileLoadContinuation(MasterAuthRepository masterAuthRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = masterAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 of label and keeps the remaining bits; label 1 becomes -2147483647 before
        // getNations is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNations(this);
    }
}
