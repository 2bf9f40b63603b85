package app.data.repository;

public final class SetBooleanPreferenceContinuation extends X7.c_2 {
    public final SettingsStore repository;
    public boolean flag;
    public Object result;
    public int label;
    public SettingsStore source;

    public SetBooleanPreferenceContinuation(final SettingsStore repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Keeps the resumed value and flags label's sign bit, so re-entering setTwelveHourFormat
        // resumes this frame instead of starting over.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.setTwelveHourFormat(false, this);
    }
}
