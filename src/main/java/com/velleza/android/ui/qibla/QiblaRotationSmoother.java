/*
 * Coroutine step that moves a shared float state toward a newly received angle in degrees. create
 * copies the incoming value into angle on a fresh instance, and invokeSuspend then applies the
 * wrapped difference to the state in one step without suspending.
 */
package com.velleza.android.ui.qibla;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class QiblaRotationSmoother extends SuspendLambda implements Function2<Object, Object, Object> {
    public float angle;
    public final MutableFloatState state;

    public QiblaRotationSmoother(MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        QiblaRotationSmoother qiblaRotationSmoother = new QiblaRotationSmoother(this.state, continuation);
        qiblaRotationSmoother.angle = ((Number) value).floatValue();
        return qiblaRotationSmoother;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((QiblaRotationSmoother) create(Float.valueOf(((Number) value).floatValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        float target = this.angle;
        float current = ((MutableFloatState) this.state).getFloatValue();
        float delta = target - current;
        // Turn the shorter way round to the new angle.
        if (((double) delta) > 180.0d) {
            // Only strictly larger gaps are wrapped, so a delta of exactly 180 or -180 is applied
            // as is.
            delta -= (float) 360;
        } else if (((double) delta) < -180.0d) {
            delta += (float) 360;
        }
        ((MutableFloatState) this.state).setFloatValue(((MutableFloatState) this.state).getFloatValue() + delta);
        return Unit.INSTANCE;
    }
}
