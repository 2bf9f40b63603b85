/*
 * Holds the state of a suspended ViewStateCollector.emit call: only the label and the value it
 * resumed with, with no saved locals.
 */
package app.data.repository;

import app.collect.ViewStateCollector;

public final class SubscriptionFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ViewStateCollector flow;
    public Object result;
    public int label;

    public SubscriptionFlowContinuation(ViewStateCollector viewStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = viewStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; the collector is fixed at construction.
        return this.flow.emit(null, this);
    }
}
