/*
 * Holds the state of a suspended MasterAuthRepository.getAgeRanges call between suspensions.
 * request keeps a MasterApi, result receives the value the call resumes with, and label is an int
 * step whose sign bit invokeSuspend sets.
 */
package app.data.repository;

import app.api.MasterApi;

/**
 * Stores the resumed value, then calls MasterAuthRepository.getAgeRanges with this object.
 */
public final class AuthResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MasterApi request;
    public Object result;
    public final MasterAuthRepository this$0;
    public int label;

    public AuthResultContinuation(MasterAuthRepository masterAuthRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = masterAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAgeRanges(this);
    }
}
