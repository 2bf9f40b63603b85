/*
 * Resumption frame for SsoSessionRepository.saveCorporateDetails. response and repositoryCapture
 * hold values for that method across a suspension, and this class never reads them. invokeSuspend
 * saves the resumed value, flags label and calls saveCorporateDetails again with this object.
 */
package app.auth.data;

import com.velleza.android.data.entities.CorporateSso;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CorporateDetailsContinuation extends ContinuationImpl {
    public int label;
    public CorporateSso.CorporateDetailsResponse response;
    public SsoSessionRepository repositoryCapture;
    public final SsoSessionRepository this$0;
    public Object result;

    public CorporateDetailsContinuation(SsoSessionRepository ssoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ssoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveCorporateDetails(null, this);
    }
}
