/*
 * Resumption frame for SsoSessionRepository.loadUserDetails. L$0 to L$4 keep the repository, three
 * strings and a UserDetails for that method while it is suspended, and this class never touches
 * them. invokeSuspend stores the resumed value, flags label and calls loadUserDetails again with
 * this.
 */
package app.auth.data;

import com.velleza.android.data.entities.Sso;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public SsoSessionRepository L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Sso.UserDetails L$4;
    public int label;
    public final SsoSessionRepository repository;
    public Object result;

    public LoginContinuation(SsoSessionRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadUserDetails(null, null, null, this);
    }
}
