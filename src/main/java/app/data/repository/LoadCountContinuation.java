package app.data.repository;

import app.api.HajjApi;

public final class LoadCountContinuation extends X7.c_2 {
    public long id;
    public Object result;
    public int label;
    public HajjRepository source;
    public HajjApi api;
    public final HajjRepository repository;

    public LoadCountContinuation(final HajjRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Keeps the resumed value and flags label's sign bit, so re-entering _recordsCount with
        // this object resumes the saved step rather than counting anew.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository._recordsCount(0L, this);
    }
}
