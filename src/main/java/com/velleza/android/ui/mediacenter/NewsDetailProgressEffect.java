/*
 * A coroutine body that derives two floats from an integer count held in a State and stores them
 * in two float states. The scale is one hundredth of the count and the ratio is 100 over the
 * count. invoke makes a new instance through create and runs invokeSuspend to completion at once,
 * without suspending. Both holders are cast to MutableFloatState, so read-only FloatState objects
 * make the casts throw.
 */
package com.velleza.android.ui.mediacenter;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Updates the scale and ratio states from the current count.
public final class NewsDetailProgressEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $countState;
    public final FloatState $scaleState;
    public final FloatState $ratioState;

    public NewsDetailProgressEffect(State state, FloatState scaleState, FloatState ratioState, Continuation continuation) {
        super(2, continuation);
        this.$countState = state;
        this.$scaleState = scaleState;
        this.$ratioState = ratioState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsDetailProgressEffect(this.$countState, this.$scaleState, this.$ratioState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((NewsDetailProgressEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float scale;
        float ratio;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        State state = this.$countState;
        // A count of 50 gives a scale of 0.01 × 50 = 0.5, and zero or a negative count gives 0.
        if (NewsDetailScreenKt.readIntState(state) > 0) {
            scale = 0.01f * ((float) NewsDetailScreenKt.readIntState(state));
        } else {
            scale = 0.0f;
        }
        MutableFloatState scaleHolder = (MutableFloatState) this.$scaleState;
        scaleHolder.setFloatValue(scale);
        // Without the guard, a zero count would make 100.0f divided by it infinite. A count of 50
        // gives 2, and zero or below gives 1.
        if (NewsDetailScreenKt.readIntState(state) > 0) {
            ratio = 100.0f / NewsDetailScreenKt.readIntState(state);
        } else {
            ratio = 1.0f;
        }
        MutableFloatState ratioHolder = (MutableFloatState) this.$ratioState;
        ratioHolder.setFloatValue(ratio);
        return Unit.INSTANCE;
    }
}
