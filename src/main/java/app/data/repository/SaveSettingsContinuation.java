/*
 * Holds a long id, a String value, a HajjRepository and a HajjApi across a suspension of
 * HajjRepository.updateRecord.
 */
package app.data.repository;

import app.api.HajjApi;

public final class SaveSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HajjApi api;
    public long id;
    public Object result;
    public int label;
    public HajjRepository source;
    public String value;
    public final HajjRepository repository;

    public SaveSettingsContinuation(final HajjRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // updateRecord is re-entered with 0L and null, so the id and value it needs afterwards
        // have to come from this frame.
        return this.repository.updateRecord(0L, null, this);
    }
}
