/*
 * Keeps a MasjidApi request and an int I$0 across suspensions of
 * MasjidRepository.getTermsAndConditions, with result and label as the slots written on resume.
 */
package app.data.repository;

import app.api.MasjidApi;

/**
 * Stores the resumed value in result, then calls MasjidRepository.getTermsAndConditions again, passing
 * only this object.
 */
public final class MasjidRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public Object result;
    public final MasjidRepository this$0;
    public int label;
    public MasjidApi request;

    public MasjidRequestContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the sign bit and leaves the step bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTermsAndConditions(this);
    }
}
