/*
 * Suspension frame for SettingsStore.setTwelveHourFormat that keeps a boolean flag and a
 * SettingsStore reference through the suspension.
 */
package app.data.repository;

public final class SetBooleanPreferenceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SettingsStore repository;
    public boolean flag;
    public Object result;
    public int label;
    public SettingsStore source;

    public SetBooleanPreferenceContinuation(final SettingsStore repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The boolean argument is false here, so a true value on resumption can only come from
        // this object.
        return this.repository.setTwelveHourFormat(false, this);
    }
}
