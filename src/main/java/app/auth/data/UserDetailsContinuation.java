/*
 * Resumption frame for SsoSessionRepository.logout. repositoryCapture and userDetails keep the
 * repository and a UserDetails across a suspension, and this class never reads them. Resuming
 * records the value, sets label's sign bit and calls logout again with this.
 */
package app.auth.data;

import com.velleza.android.data.entities.Sso;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserDetailsContinuation extends ContinuationImpl {
    public int label;
    public SsoSessionRepository repositoryCapture;
    public final SsoSessionRepository repository;
    public Object result;
    public Sso.UserDetails userDetails;

    public UserDetailsContinuation(SsoSessionRepository ssoRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = ssoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.logout(this);
    }
}
