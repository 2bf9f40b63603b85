/*
 * Resumes HajjRepository.completeRegistration after a suspension: invokeSuspend stores the awaited
 * outcome in result, marks label and re-enters completeRegistration with this object, whose fields
 * carry the repository, payload and API across the pause.
 */
package app.data.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.HajjApi;
import com.velleza.android.data.entities.Hajj;

/**
 * Continuation for {@link HajjRepository#completeRegistration}; keeps the
 * repository, the payload and the API session across the suspension.
 */
public final class CompleteRegistrationContinuation extends ContinuationImpl {
    public HajjApi api;
    public Object result;
    public int label;
    public HajjRepository repository;
    public final HajjRepository owner;
    public Hajj.CompleteRegistrationPayload payload;

    public CompleteRegistrationContinuation(HajjRepository hajjRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hajjRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in the sign bit keeps the low bits, so a label of 1 becomes -2147483647, and a
        // second OR changes nothing.
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeRegistration(null, this);
    }
}
