package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.HajjApi;

/**
 * Continuation for {@link HajjRepository#requestVerification} — it holds the
 * repository, the API session and the name argument across the suspension.
 */
public final class NameSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HajjRepository owner;
    public HajjRepository repository;
    public HajjApi session;
    public String name;

    public NameSaveContinuation(HajjRepository hajjRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hajjRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 of label and keeps the lower bits; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The name argument is null; the name field keeps the value across suspension.
        return this.owner.requestVerification(null, this);
    }
}
