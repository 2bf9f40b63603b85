/*
 * Wraps two ready-made composable lambdas, taken from the icon and list-spacer getters, in static
 * lambda instances created once at class initialisation, each with its own key and tracked set to
 * false.
 */
package com.velleza.android.ui.nearestqurancenter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose screen content split into multiple memoized slots.
 */
public abstract class NearestQuranCenterComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda icon = ComposableLambdaKt.composableLambdaInstance(
            -1062678534, false, NearestQuranCenterIconKt.getNearestQuranCenterIcon());

    public static final androidx.compose.runtime.internal.ComposableLambda listSpacer = ComposableLambdaKt.composableLambdaInstance(
            946085955, false, NearestQuranCenterListSpacerKt.getNearestQuranCenterListSpacer());
}
