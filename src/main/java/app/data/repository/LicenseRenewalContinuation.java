/*
 * Holds the state of a suspended renewLicense call on HajjRemoteRepository: the renewal payload,
 * the HajjOperatorApi session, the label and the resumed value.
 */
package app.data.repository;

import app.api.HajjOperatorApi;
import com.velleza.android.data.entities.HajjOperator;

public final class LicenseRenewalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public HajjOperator.RenewLicensePayload payload;
    public HajjOperatorApi session;
    public Object result;
    public int label;

    public LicenseRenewalContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters renewLicense with null as its first argument; the RenewLicensePayload stays in
        // the payload field across the suspension.
        return this.repository.renewLicense(null, this);
    }
}
