package com.velleza.android.ui.hajj.card.employeeCard;

import S.a_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmployeeHajCardScreenLambdas {
    /**
     * The integers are group keys with tracking off; keep them unchanged and distinct so each
     * lambda keeps its identity.
     */
    public static final a_2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1868118391, false, ComposableSingletons$EmployeeHajCardScreenKt$lambda_1$1.c);
    public static final a_2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1580360621, false, ComposableSingletons$EmployeeHajCardScreenKt$lambda_2$1.c);
    public static final a_2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-2048071689, false, ComposableSingletons$EmployeeHajCardScreenKt$lambda_3$1.c);
    public static final a_2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-1996512569, false, ComposableSingletons$EmployeeHajCardScreenKt$lambda_4$1.c);
}
