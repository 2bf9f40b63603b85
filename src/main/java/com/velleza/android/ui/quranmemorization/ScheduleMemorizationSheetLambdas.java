package com.velleza.android.ui.quranmemorization;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScheduleMemorizationSheetLambdas {

    /**
     * Each entry needs its own integer key; copying a key would make two lambdas share an
     * identity.
     */
    public static final ComposableLambda scheduleSheetLambda1 = ComposableLambdaKt.composableLambdaInstance(1049680767, false, ScheduleMemorizationSheetLambda1.INSTANCE.getLambda1());
    public static final ComposableLambda scheduleSheetLambda2 = ComposableLambdaKt.composableLambdaInstance(-1031216444, false, ScheduleMemorizationSheetLambda2.INSTANCE.getLambda2());
    public static final ComposableLambda scheduleSheetLambda3 = ComposableLambdaKt.composableLambdaInstance(-646777003, false, ScheduleMemorizationSheetLambda3.INSTANCE.getLambda3());
}
