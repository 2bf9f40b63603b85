/*
 * Resumption frame for PrayerTimeRepository.getUserAreaId, which takes only a continuation, so the
 * frame keeps just its label and the resumed result.
 */
package app.data.repository;

public final class ProcessEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PrayerTimeRepository repository;

    public ProcessEventContinuation(final PrayerTimeRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // label 1 becomes -2147483647 before getUserAreaId is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserAreaId(this);
    }
}
