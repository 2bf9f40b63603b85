/*
 * Holds the state of a suspended submitCheckout call on HajjRemoteRepository: the payment gateway
 * session, the checkout payload, the label and the resumed value.
 */
package app.data.repository;

import app.api.PaymentGatewayApi;
import com.velleza.android.data.entities.Payment;

public final class CheckoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public PaymentGatewayApi session;
    public final HajjRemoteRepository repository;
    public int label;
    public Object result;
    public Payment.CheckoutPayload checkoutPayload;

    public CheckoutContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Every argument is null or 0L, so only this object's fields carry data back into
        // submitCheckout.
        return this.repository.submitCheckout(null, 0L, 0L, this);
    }
}
