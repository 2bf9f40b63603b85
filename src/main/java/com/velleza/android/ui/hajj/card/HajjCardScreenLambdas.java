package com.velleza.android.ui.hajj.card;

import S.a_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HajjCardScreenLambdas {
    /**
     * The integers are group keys for these static lambdas; keep them unchanged and distinct so
     * each lambda keeps its identity.
     */
    public static final a_2 lambda1 = ComposableLambdaKt.composableLambdaInstance(477454265, false, ComposableSingletons$HajjCardScreenKt$lambda_1$1.c);
    public static final a_2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-500439787, false, ComposableSingletons$HajjCardScreenKt$lambda_2$1.c);
    public static final a_2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1757713039, false, ComposableSingletons$HajjCardScreenKt$lambda_3$1.c);
    public static final a_2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1363431359, false, ComposableSingletons$HajjCardScreenKt$lambda_4$1.c);
}
