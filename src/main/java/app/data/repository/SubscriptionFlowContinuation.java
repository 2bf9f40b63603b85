package app.data.repository;

import app.collect.ViewStateCollector;

public final class SubscriptionFlowContinuation extends X7.c_2 {

    public final ViewStateCollector flow;
    public Object result;
    public int label;

    public SubscriptionFlowContinuation(ViewStateCollector viewStateCollector, V7.e_2 continuation) {
        super(continuation);
        this.flow = viewStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters ViewStateCollector.emit with null and this object; the OR leaves the low bits
        // of label unchanged.
        return this.flow.emit(null, this);
    }
}
