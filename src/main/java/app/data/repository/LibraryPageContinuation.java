package app.data.repository;

import app.api.StudentPortalApi;

public final class LibraryPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int page;
    public int pageSize;
    public int index;
    public Object result;
    public int label;
    public PaymentRepository source;
    public StudentPortalApi api;
    public final PaymentRepository repository;

    public LibraryPageContinuation(final PaymentRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The page, pageSize and index fields survive suspension. Setting label's sign bit lets
        // re-entering getLibraryPage resume this frame instead of restarting.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLibraryPage(0, 0, 0, this);
    }
}
