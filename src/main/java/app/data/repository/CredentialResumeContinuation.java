/*
 * Keeps the resumed value and step number of a suspended CorporateSsoRepository.language call,
 * then re-enters that method with itself.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link CorporateSsoRepository#language}.
 */
public final class CredentialResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CorporateSsoRepository owner;

    public CredentialResumeContinuation(CorporateSsoRepository corporateSsoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = corporateSsoRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps every other bit, so label 0 becomes Integer.MIN_VALUE before
        // language runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.language(this);
    }
}
