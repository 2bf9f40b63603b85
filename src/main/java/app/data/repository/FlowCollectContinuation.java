/*
 * Suspension frame for ViewStateCollector.emit; unlike the repository frames, its constructor
 * takes any Continuation as the caller to resume.
 */
package app.data.repository;

import app.collect.ViewStateCollector;

public final class FlowCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ViewStateCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation(ViewStateCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this frame.
        return this.collector.emit(null, this);
    }
}
