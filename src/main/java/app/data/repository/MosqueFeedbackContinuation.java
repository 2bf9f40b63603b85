/*
 * Carries a Masjid.MosqueFeedbackPayload and a MasjidApi request across a suspended
 * MasjidRepository.submitFeedback call. On resume it stores the value in result and calls
 * submitFeedback with 0L, three nulls, 0L, 0L and this object.
 */
package app.data.repository;

import app.api.MasjidApi;
import com.velleza.android.data.entities.Masjid;

public final class MosqueFeedbackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final MasjidRepository this$0;
    public int label;
    public MasjidApi request;
    public Masjid.MosqueFeedbackPayload payload;

    public MosqueFeedbackContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitFeedback(0L, null, null, null, 0L, 0L, this);
    }
}
