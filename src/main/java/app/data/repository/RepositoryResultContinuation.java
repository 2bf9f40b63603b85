/*
 * Holds only result and label for a suspended ClientAuthRepository.language call. No other value
 * is kept across the suspension.
 */
package app.data.repository;

/**
 * Stores the resumed value, then calls ClientAuthRepository.language with this object.
 */
public final class RepositoryResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ClientAuthRepository this$0;
    public int label;

    public RepositoryResultContinuation(ClientAuthRepository clientAuthRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits are kept, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.language(this);
    }
}
