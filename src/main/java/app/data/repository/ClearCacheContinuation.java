package app.data.repository;

public final class ClearCacheContinuation extends X7.c_2 {
    public int label;
    public Object result;
    public final HajjRepository repository;

    public ClearCacheContinuation(final HajjRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Keeps the resumed value and flags label's sign bit, so re-entering _clearCache resumes
        // this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository._clearCache(this);
    }
}
