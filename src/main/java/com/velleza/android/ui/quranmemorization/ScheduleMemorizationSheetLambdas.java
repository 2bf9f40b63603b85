/*
 * Three untracked ComposableLambda singletons for the memorization scheduling sheet: one empty
 * content and two back-or-close icons. Each wraps its object's content under a fixed composition
 * key and is built when the class loads.
 */
package com.velleza.android.ui.quranmemorization;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScheduleMemorizationSheetLambdas {

    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(1049680767, false, ScheduleSheetEmptyContent.INSTANCE.getContent());
    /**
     * The two icon lambdas carry different keys, so they stay separate composition groups even if
     * their content is alike.
     */
    public static final ComposableLambda firstBackOrCloseIcon = ComposableLambdaKt.composableLambdaInstance(-1031216444, false, ScheduleSheetFirstBackOrCloseIcon.INSTANCE.getContent());
    public static final ComposableLambda secondBackOrCloseIcon = ComposableLambdaKt.composableLambdaInstance(-646777003, false, ScheduleSheetSecondBackOrCloseIcon.INSTANCE.getContent());
}
