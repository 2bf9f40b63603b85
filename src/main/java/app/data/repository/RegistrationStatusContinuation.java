/*
 * Holds the state of a suspended getSpecialCases call on QuranCenterRepository: the QuranCenterApi
 * session, the label and the value the call resumed with.
 */
package app.data.repository;

import app.api.QuranCenterApi;

public final class RegistrationStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final QuranCenterRepository repository;
    public QuranCenterApi session;
    public int label;
    public Object result;

    public RegistrationStatusContinuation(QuranCenterRepository quranCenterRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = quranCenterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // getSpecialCases takes only this object, so nothing beyond these fields is passed back
        // in.
        return this.repository.getSpecialCases(this);
    }
}
