/*
 * Holds the state of a suspended emit on a ViewStateCollector, keeping only the label and the
 * value the emit resumed with.
 */
package app.data.repository;

import app.collect.ViewStateCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ViewStateCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(ViewStateCollector viewStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = viewStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value; the collector is the one passed to the constructor.
        return this.flow.emit(null, this);
    }
}
