/*
 * Resumption frame for UaePassSigner.fetchClientToken with no saved locals. Each resume records
 * the value in result, sets label's sign bit and re-enters fetchClientToken with this object.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public int label;
    public final UaePassSigner repository;
    public Object result;

    public SettingsContinuation(UaePassSigner uaePassSigner, ContinuationImpl continuation) {
        super(continuation);
        this.repository = uaePassSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchClientToken(this);
    }
}
