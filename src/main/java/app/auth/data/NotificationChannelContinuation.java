/*
 * Resumption frame for UaePassSigner.uploadPdfForSigning, where L$0, L$1, J$0 and
 * repositoryCapture keep two strings, a long and the signer while it is suspended. invokeSuspend
 * records the resumed value, flags label and calls uploadPdfForSigning again with this.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationChannelContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public long J$0;
    public int label;
    public UaePassSigner repositoryCapture;
    public final UaePassSigner repository;
    public Object result;

    public NotificationChannelContinuation(UaePassSigner uaePassSigner, ContinuationImpl continuation) {
        super(continuation);
        this.repository = uaePassSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadPdfForSigning(0L, null, null, null, null, this);
    }
}
