/*
 * Keeps three composable lambdas as static singletons, built once when the class loads. Each wraps
 * a body taken from its own holder: title, image and text-button content. The same three instances
 * are shared by every caller that reads these fields.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BuildingMasjidComposables {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(
            1911191253, false, BuildingMasjidTitleLambdaKt.getBuildingMasjidTitleLambda()
    );

    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(
            488551875, false, BuildingMasjidImageLambdaKt.getBuildingMasjidImageLambda()
    );

    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(
            1734764079, false, BuildingMasjidTextButtonLambdaKt.getBuildingMasjidTextButtonLambda()
    );
}
