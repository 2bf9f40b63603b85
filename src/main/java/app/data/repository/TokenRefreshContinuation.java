package app.data.repository;

import app.api.StudentPortalApi;

public final class TokenRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StudentPortalApi api;
    public Object result;
    public int label;
    public PaymentRepository source;
    public String token;
    public final PaymentRepository repository;

    public TokenRefreshContinuation(final PaymentRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Records the resumed value and sets label's sign bit, so re-entering validateStudentUser with
        // this object resumes the saved step instead of loading anew.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.validateStudentUser(null, this);
    }
}
