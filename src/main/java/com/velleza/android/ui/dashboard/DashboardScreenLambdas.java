/*
 * Holds ten shared composable lambdas, each built once when the class is initialised by wrapping
 * the content of a singleton object with composableLambdaInstance. Every field passes false as the
 * tracked flag together with its own int key, so every reader of a field gets the same instance.
 */
package com.velleza.android.ui.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DashboardScreenLambdas {
    /**
     * Fields are initialised in order at class load, and each reads its singleton's content once,
     * so the reference stored here stays fixed after that.
     */
    public static final ComposableLambda shareIcon = ComposableLambdaKt.composableLambdaInstance(-737227592, false,
            DashboardShareIcon.INSTANCE.getContent());
    public static final ComposableLambda seeAllButtonContent = ComposableLambdaKt.composableLambdaInstance(-476894720, false,
            DashboardSeeAllButtonContent.INSTANCE.getContent());
    public static final ComposableLambda hifzButtonText = ComposableLambdaKt.composableLambdaInstance(-51246440, false,
            DashboardHifzButtonText.INSTANCE.getContent());
    public static final ComposableLambda appliedServicesHeader = ComposableLambdaKt.composableLambdaInstance(1420059244, false,
            DashboardAppliedServicesHeader.INSTANCE.getContent());
    public static final ComposableLambda appliedServiceItem = ComposableLambdaKt.composableLambdaInstance(895656320, false,
            DashboardAppliedServiceItem.INSTANCE.getContent());
    public static final ComposableLambda appliedServicesRow = ComposableLambdaKt.composableLambdaInstance(668510091, false,
            DashboardAppliedServicesRow.INSTANCE.getContent());
    public static final ComposableLambda favoritesHeader = ComposableLambdaKt.composableLambdaInstance(-83039062, false,
            DashboardFavoritesHeader.INSTANCE.getContent());
    public static final ComposableLambda favoritesGrid = ComposableLambdaKt.composableLambdaInstance(-834588215, false,
            DashboardFavoritesGrid.INSTANCE.getContent());
    public static final ComposableLambda favoritesSpacer = ComposableLambdaKt.composableLambdaInstance(-1586137368, false,
            DashboardFavoritesSpacer.INSTANCE.getContent());
    public static final ComposableLambda bottomSpacer = ComposableLambdaKt.composableLambdaInstance(1957280775, false,
            DashboardBottomSpacer.INSTANCE.getContent());
}
