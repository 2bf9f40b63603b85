/*
 * Lets a suspended verifyRegistration call on QuranCenterRepository resume by re-entering it with
 * this object.
 */
package app.data.repository;

import app.api.QuranCenterApi;

/**
 * Carries verifyRegistration state across suspensions, including timestamp and requestType.
 */
public final class ResetPasswordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Not set by the constructor; it holds the QuranCenterApi in use when the call suspended.
     */
    public QuranCenterApi session;
    public final QuranCenterRepository repository;
    public long timestamp;
    public Object result;
    public int label;
    public String requestType;

    public ResetPasswordContinuation(QuranCenterRepository quranCenterRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = quranCenterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passes 0L and null, so only timestamp and requestType here keep the earlier values.
        return this.repository.verifyRegistration(0L, null, this);
    }
}
