package app.data.repository;

public final class ProcessEventContinuation extends X7.c_2 {
    public int label;
    public Object result;
    public final PrayerTimeRepository repository;

    public ProcessEventContinuation(final PrayerTimeRepository repository, final X7.c_2 continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Records the resumed value and sets label's sign bit, so re-entering processEvent resumes
        // this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.processEvent(this);
    }
}
