/*
 * Holds the state of a suspended language call on HajjRemoteRepository; nothing is kept beyond the
 * label and the resumed value.
 */
package app.data.repository;

public final class HajjContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final HajjRemoteRepository repository;
    public Object result;
    public int label;

    public HajjContinuation(HajjRemoteRepository hajjRemoteRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = hajjRemoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // language takes only this object, so nothing else is needed to resume.
        return this.repository.language(this);
    }
}
