/*
 * Resumption frame for UaePassSigner.buildSignRequestBody with no saved locals. Each resume stores
 * the value in result, sets label's sign bit and re-enters buildSignRequestBody with this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public int label;
    public final UaePassSigner repository;
    public Object result;

    public NotificationContinuation(UaePassSigner uaePassSigner, ContinuationImpl continuation) {
        super(continuation);
        this.repository = uaePassSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildSignRequestBody(this);
    }
}
