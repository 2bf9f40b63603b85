/*
 * Resumption frame for AthanChannelManager.buildUniqueChannelId, with L$0 holding a String between
 * steps. invokeSuspend stores the resumed value in result, ORs Integer.MIN_VALUE into label and
 * calls buildUniqueChannelId again with this.
 */
package app.auth.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public int label;
    public final AthanChannelManager repository;
    public Object result;
    public String L$0;

    public KeyedContinuation(AthanChannelManager athanChannelManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = athanChannelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.buildUniqueChannelId(null, null, this);
    }
}
