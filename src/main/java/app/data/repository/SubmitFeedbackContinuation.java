/*
 * Keeps a HajjApi and the feedback payload while HajjRepository.submitFeedback is suspended;
 * invokeSuspend re-enters submitFeedback with this frame.
 */
package app.data.repository;

import app.api.HajjApi;

import com.velleza.android.data.entities.Hajj;

public final class SubmitFeedbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Hajj.FeedbackPayload payload;
    public HajjApi api;
    public final HajjRepository repository;

    public SubmitFeedbackContinuation(final HajjRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // 0L and null stand in for the arguments, so the feedback data on resumption comes from
        // this object.
        return this.repository.submitFeedback(0L, null, this);
    }
}
