/*
 * Saves a MasterApi request, the resumed result and a label for a suspended
 * MasterAuthRepository.getBranches call, so that the call can pick up from this object.
 */
package app.data.repository;

import app.api.MasterApi;

/**
 * Stores the resumed value, then calls MasterAuthRepository.getBranches with this object.
 */
public final class AuthStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MasterApi request;
    public Object result;
    public final MasterAuthRepository this$0;
    public int label;

    public AuthStateContinuation(MasterAuthRepository masterAuthRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = masterAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: label 2 becomes -2147483646 and its lower 31 bits still read
        // 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBranches(this);
    }
}
