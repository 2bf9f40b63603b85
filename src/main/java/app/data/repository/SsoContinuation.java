/*
 * Holds the state of a suspended readUserData call on AuthConfigRepository: a second repository
 * reference, the label and the value the call resumed with.
 */
package app.data.repository;

public final class SsoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AuthConfigRepository repository;
    public AuthConfigRepository repositoryRef;
    public int label;
    public Object result;

    public SsoContinuation(AuthConfigRepository authConfigRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = authConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // readUserData takes only this object, so no arguments need restoring.
        return this.repository.readUserData(this);
    }
}
