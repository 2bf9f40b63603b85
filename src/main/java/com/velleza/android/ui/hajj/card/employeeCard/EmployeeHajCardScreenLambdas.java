/*
 * Four Compose lambdas built once at class initialisation, each under its own key with tracking
 * off. They come from static fields of the EmployeeCard item classes, which are read directly
 * rather than through getters.
 */
package com.velleza.android.ui.hajj.card.employeeCard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmployeeHajCardScreenLambdas {
    /**
     * Reading these static fields makes the referenced classes initialise when this class is first
     * used.
     */
    public static final ComposableLambda noDataItem = ComposableLambdaKt.composableLambdaInstance(-1868118391, false, EmployeeCardNoDataItemKt.EmployeeCardNoDataItem);
    public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(1580360621, false, EmployeeCardSpacerItemKt.EmployeeCardSpacerItem);
    public static final ComposableLambda emptyStartContent = ComposableLambdaKt.composableLambdaInstance(-2048071689, false, EmployeeCardEmptyStartContentKt.EmployeeCardEmptyStartContent);
    public static final ComposableLambda emptyEndContent = ComposableLambdaKt.composableLambdaInstance(-1996512569, false, EmployeeCardEmptyEndContentKt.EmployeeCardEmptyEndContent);
}
