/*
 * Continuation for PrayerWidget.provideGlance. When resumed, it stores the result, flags label,
 * and calls provideGlance again with null arguments and this object, whose fields carry state
 * between calls. It then reports the coroutine as suspended.
 */
package com.velleza.android.widget;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PrayerWidgetProvideGlanceContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object result;
    public int label;
    public PrayerWidget widget;
    public Context context;
    public final PrayerWidget this$0;

    public PrayerWidgetProvideGlanceContinuation(PrayerWidget prayerWidget, Continuation continuation) {
        super(continuation);
        this.this$0 = prayerWidget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit and keeps the lower bits, so label 2 becomes Integer.MIN_VALUE |
        // 2.
        this.label |= Integer.MIN_VALUE;
        this.this$0.provideGlance(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
