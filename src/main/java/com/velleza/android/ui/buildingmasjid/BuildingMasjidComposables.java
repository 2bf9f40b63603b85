package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once at class load and reused. The integer keys must stay distinct so each
 * lambda keeps its own identity.
 */
public abstract class BuildingMasjidComposables {
    public static final S.a_2 firstLambda = ComposableLambdaKt.composableLambdaInstance(
            1911191253, false, ComposableSingletons$BuildingMasjidScreenKt$lambda_1$1.c
    );

    public static final S.a_2 secondLambda = ComposableLambdaKt.composableLambdaInstance(
            488551875, false, ComposableSingletons$BuildingMasjidScreenKt$lambda_2$1.c
    );

    public static final S.a_2 thirdLambda = ComposableLambdaKt.composableLambdaInstance(
            1734764079, false, ComposableSingletons$BuildingMasjidScreenKt$lambda_3$1.c
    );
}
