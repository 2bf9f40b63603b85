/*
 * Keeps a Sso.ClientAuthorizationPayload and a ClientAuthorizationApi request across a suspended
 * ClientAuthRepository.authenticateClient call. On resume it records the value in result and calls
 * authenticateClient again, passing only this object.
 */
package app.data.repository;

import app.api.ClientAuthorizationApi;
import com.velleza.android.data.entities.Sso;

public final class ClientAuthorizationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ClientAuthRepository this$0;
    public int label;
    public Sso.ClientAuthorizationPayload payload;
    public ClientAuthorizationApi request;

    public ClientAuthorizationContinuation(ClientAuthRepository clientAuthRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so OR-ing leaves the low bits alone: label
        // 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.authenticateClient(this);
    }
}
