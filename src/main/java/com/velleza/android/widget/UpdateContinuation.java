/*
 * Continuation for PrayerTimeWidget.createRemoteViews. When resumed, it stores the result and
 * flags label. It then returns whatever createRemoteViews returns when called with a null first
 * argument and this object.
 */
package com.velleza.android.widget;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public int label;
    public Context context;
    public Object result;
    public final PrayerTimeWidget this$0;

    public UpdateContinuation(PrayerTimeWidget prayerTimeWidget, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = prayerTimeWidget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here, and the lower state bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createRemoteViews(null, this);
    }
}
