package app.data.repository;

/**
 * Stores the resumed value and sets label's sign bit, then calls MasjidRepository.language
 * with this object.
 */
public final class MasjidResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final MasjidRepository this$0;
    public int label;

    public MasjidResultContinuation(MasjidRepository masjidRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = masjidRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.language(this);
    }
}
