/*
 * Holds the state of a suspended setCityId call on SettingsStore: a second store reference, an
 * address string, the label and the value the call resumed with.
 */
package app.data.repository;

public final class AddressContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SettingsStore repository;
    public SettingsStore session;
    public Object result;
    public int label;
    public String address;

    public AddressContinuation(SettingsStore settingsStore, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = settingsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters setCityId with null as its string argument, so only the address field carries
        // a string across the suspension.
        return this.repository.setCityId(null, this);
    }
}
