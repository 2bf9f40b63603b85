package app.data.repository;

import app.api.HajjApi;

public final class LoadSettingsContinuation extends X7.c_2 {
    public Object result;
    public int label;
    public HajjRepository source;
    public HajjApi api;
    public final HajjRepository repository;

    public LoadSettingsContinuation(final HajjRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Records the resumed value and sets label's sign bit, so re-entering observeSettings
        // resumes this frame instead of starting over.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.observeSettings(this);
    }
}
