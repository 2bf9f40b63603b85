package com.velleza.android.widget;

import android.content.Context;

import continuation.SuspendHandle;

import continuationimpl.ContinuationBase;

import intrinsics.SuspendState;

/**
 * Holds the suspended state of PrayerWidget.provideGlance between resumptions.
 */
public final class WidgetProvideGlanceContinuation extends ContinuationBase {
    public Object pendingValue;
    public Object result;
    public int label;
    public PrayerWidget widget;
    public Context context;
    public final PrayerWidget this$0;

    public WidgetProvideGlanceContinuation(PrayerWidget prayerWidget, SuspendHandle continuation) {
        super(continuation);
        this.this$0 = prayerWidget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits. For example, label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        this.this$0.provideGlance(null, null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
