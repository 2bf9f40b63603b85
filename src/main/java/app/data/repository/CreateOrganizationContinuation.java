/*
 * Keeps a CorporateSso.CreateOrganizationPayload and a CorporateSsoApi request across a suspended
 * CorporateSsoRepository.createOrganization call. On resume it stores the value in result and
 * calls createOrganization again with null and this object.
 */
package app.data.repository;

import app.api.CorporateSsoApi;
import com.velleza.android.data.entities.CorporateSso;

public final class CreateOrganizationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CorporateSsoRepository this$0;
    public int label;
    public CorporateSso.CreateOrganizationPayload payload;
    public CorporateSsoApi request;

    public CreateOrganizationContinuation(CorporateSsoRepository corporateSsoRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = corporateSsoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits stay as they were; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createOrganization(null, this);
    }
}
