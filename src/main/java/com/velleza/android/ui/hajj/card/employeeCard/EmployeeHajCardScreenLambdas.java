package com.velleza.android.ui.hajj.card.employeeCard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmployeeHajCardScreenLambdas {
    /**
     * The integers are group keys with tracking off; keep them unchanged and distinct so each
     * lambda keeps its identity.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1868118391, false, ComposableSingletonsEmployeeHajCardScreenLambda1Kt.ComposableSingletonsEmployeeHajCardScreenLambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1580360621, false, ComposableSingletonsEmployeeHajCardScreenLambda2Kt.ComposableSingletonsEmployeeHajCardScreenLambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-2048071689, false, ComposableSingletonsEmployeeHajCardScreenLambda3Kt.ComposableSingletonsEmployeeHajCardScreenLambda3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1996512569, false, ComposableSingletonsEmployeeHajCardScreenLambda4Kt.ComposableSingletonsEmployeeHajCardScreenLambda4);
}
