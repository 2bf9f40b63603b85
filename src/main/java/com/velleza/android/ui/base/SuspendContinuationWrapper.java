/*
 * Continuation object for StateEventCollector.syncSettings. It keeps the resume value in result;
 * when resumed, it sets the top bit of label and calls syncSettings again with a null first
 * argument and itself.
 */
package com.velleza.android.ui.base;

import app.coroutine.StateEventCollector;

public final class SuspendContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public StateEventCollector origin;
    public Object result;
    public final StateEventCollector target;

    public SuspendContinuationWrapper(StateEventCollector stateEventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = stateEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.syncSettings(null, this);
    }
}
