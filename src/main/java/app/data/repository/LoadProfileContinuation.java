package app.data.repository;

import app.api.HajjApi;

public final class LoadProfileContinuation extends X7.c_2 {
    public Object result;
    public int label;
    public HajjRepository source;
    public HajjApi api;
    public final HajjRepository repository;

    public LoadProfileContinuation(final HajjRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Records the resumed value and sets label's sign bit, so re-entering refreshDetails
        // resumes this frame instead of starting over.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshDetails(this);
    }
}
