/*
 * Holds two static composable lambdas for labels drawn inside a lecture card's row: a group label
 * and a recorded label. Each forwards its RowScope, composer and changed flags straight to the
 * matching label composable. The same instance is reused wherever it is referenced.
 */
package com.velleza.android.ui.preachingrequest.lecture;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LectureCardLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda groupLabel = ComposableLambdaKt.composableLambdaInstance(-2140627665, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { LectureCardGroupLabelKt.LectureCardGroupLabel(scope, composer, changed); return kotlin.Unit.INSTANCE; });
    public static final androidx.compose.runtime.internal.ComposableLambda recordedLabel = ComposableLambdaKt.composableLambdaInstance(409707608, false, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, composer, changed) -> { LectureCardRecordedLabelKt.LectureCardRecordedLabel(scope, composer, changed); return kotlin.Unit.INSTANCE; });
}
