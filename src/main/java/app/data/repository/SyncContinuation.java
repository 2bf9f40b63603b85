package app.data.repository;

import app.api.StudentPortalApi;

public final class SyncContinuation extends X7.c_2 {
    public int page;
    public int pageSize;
    public int index;
    public Object result;
    public int label;
    public PaymentRepository source;
    public StudentPortalApi api;
    public final PaymentRepository repository;

    public SyncContinuation(final PaymentRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The page, pageSize and index fields survive suspension. Setting label's sign bit lets
        // re-entering loadPortalPage resume this frame instead of restarting.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPortalPage(0, 0, 0, this);
    }
}
