/*
 * Resumption frame for UaePassSigner.signDocument, where L$0, repositoryCapture and resultBody
 * keep a String, the signer and an OkHttp ResponseBody across a suspension. invokeSuspend records
 * the resumed value, flags label and calls signDocument again with this.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseBodyContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public UaePassSigner repositoryCapture;
    public final UaePassSigner repository;
    public Object result;
    public okhttp3.ResponseBody resultBody;

    public ResponseBodyContinuation(UaePassSigner uaePassSigner, ContinuationImpl continuation) {
        super(continuation);
        this.repository = uaePassSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.signDocument(null, null, this);
    }
}
