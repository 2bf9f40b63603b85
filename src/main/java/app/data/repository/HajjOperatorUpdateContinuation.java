/*
 * Keeps a Payment.HajjOperatorUpdatePayload and a PaymentGatewayApi request across a suspended
 * HajjRemoteRepository.submitOperatorUpdate call. On resume it stores the value in result and
 * calls submitOperatorUpdate with four nulls followed by this object.
 */
package app.data.repository;

import app.api.PaymentGatewayApi;
import com.velleza.android.data.entities.Payment;

public final class HajjOperatorUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final HajjRemoteRepository this$0;
    public int label;
    public Payment.HajjOperatorUpdatePayload payload;
    public PaymentGatewayApi request;

    public HajjOperatorUpdateContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step bits: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitOperatorUpdate(null, null, null, null, this);
    }
}
