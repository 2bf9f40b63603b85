package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.HajjApi;

/**
 * Continuation for {@link HajjRepository#checkStatus}; keeps the repository,
 * the API session and the name argument across the suspension.
 */
public final class RepositoryNameContinuation extends ContinuationImpl {
    public HajjApi api;
    public Object result;
    public int label;
    public HajjRepository repository;
    /**
     * owner is fixed at construction; repository and api are separate fields that are filled
     * across suspension.
     */
    public final HajjRepository owner;
    public String name;

    public RepositoryNameContinuation(HajjRepository hajjRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hajjRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the low bits; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkStatus(null, this);
    }
}
