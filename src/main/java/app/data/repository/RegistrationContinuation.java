/*
 * Holds the state of a suspended register call on QuranCenterRepository: the QuranCenterApi
 * session, the registration payload, the label and the resumed value.
 */
package app.data.repository;

import app.api.QuranCenterApi;
import com.velleza.android.data.entities.QuranCenter;

public final class RegistrationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final QuranCenterRepository repository;
    public int label;
    public Object result;
    public QuranCenterApi session;
    public QuranCenter.RegistrationPayload payload;

    public RegistrationContinuation(QuranCenterRepository quranCenterRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = quranCenterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The cast on null selects the register overload that takes a RegistrationPayload; without
        // it a bare null argument could be ambiguous.
        return this.repository.register((QuranCenter.RegistrationPayload) null, this);
    }
}
