/*
 * Keeps the state of a suspended MasterAuthRepository.getGenders call, including the API session,
 * and resumes it by calling that method again with this object.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.MasterApi;

/**
 * Continuation for {@link MasterAuthRepository#getGenders}.
 */
public final class ProfileStepContinuation extends ContinuationImpl {
    public MasterApi session;
    public Object result;
    public int label;
    public final MasterAuthRepository owner;

    public ProfileStepContinuation(MasterAuthRepository masterAuthRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = masterAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit and keeps the step, e.g. label 0 becomes Integer.MIN_VALUE. getGenders
        // takes no other argument, so only the continuation is passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getGenders(this);
    }
}
