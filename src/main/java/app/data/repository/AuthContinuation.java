package app.data.repository;

import app.api.ServiceCardApi;

public final class AuthContinuation extends X7.c_2 {

    public final UserSessionRepository repository;
    public ServiceCardApi session;
    public Object result;
    public int label;

    public AuthContinuation(UserSessionRepository userSessionRepository, X7.c_2 continuation) {
        super(continuation);
        this.repository = userSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchWithToken with this object; the sign bit is set and the low bits of label
        // stay as they were.
        return this.repository.fetchWithToken(this);
    }
}
