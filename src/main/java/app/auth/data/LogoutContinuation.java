/*
 * Resumption frame for SsoSessionRepository.corporateLogin. L$0 to L$4 keep the repository, two
 * strings, a boxed Long and a UserDetails across its suspension. Each resume stores the value in
 * result, sets label's sign bit and re-enters corporateLogin with this object.
 */
package app.auth.data;

import com.velleza.android.data.entities.Sso;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {
    public SsoSessionRepository L$0;
    public String L$1;
    public String L$2;
    public Long L$3;
    public Sso.UserDetails L$4;
    public int label;
    public final SsoSessionRepository repository;
    public Object result;

    public LogoutContinuation(SsoSessionRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.corporateLogin(null, null, null, this);
    }
}
