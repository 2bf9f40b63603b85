/*
 * Keeps the resumed value and step of a suspended MasterAuthRepository.language call and resumes
 * it by re-entering that method with itself.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MasterAuthRepository#language}.
 */
public final class ProfileSaveContinuation extends ContinuationImpl {
    public Object result;
    public final MasterAuthRepository owner;
    public int label;

    public ProfileSaveContinuation(MasterAuthRepository masterAuthRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = masterAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 and keeps the remaining bits, so label 2 becomes -2147483646 before language
        // is called again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.language(this);
    }
}
