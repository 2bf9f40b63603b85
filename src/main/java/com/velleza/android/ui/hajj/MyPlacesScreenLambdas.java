/*
 * Holds eight shared ComposableLambda instances for the place screens, created once when the class
 * is initialized. Each wraps the lambda returned by a matching getter with its own fixed integer
 * key and the tracked flag set to false, so callers reuse one instance instead of allocating a new
 * lambda on each composition.
 */
package com.velleza.android.ui.hajj;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MyPlacesScreenLambdas {
    public static final ComposableLambda setHomeLocationLabel;
    public static final ComposableLambda deletePlaceIcon;
    public static final ComposableLambda navigateToPlaceIcon;
    public static final ComposableLambda deletePlaceDialogIcon;
    public static final ComposableLambda savePlaceNameLabel;
    public static final ComposableLambda cancelPlaceNameLabel;
    public static final ComposableLambda placeNameDialogTitle;
    public static final ComposableLambda placeNameFieldLabel;

    static {
        // Assignments run in field order; each static final field is set exactly once, and a
        // getter that throws here fails initialization of the whole class.
        setHomeLocationLabel = ComposableLambdaKt.composableLambdaInstance(1789741297, false, SetHomeLocationLabelKt.getSetHomeLocationLabel());
        deletePlaceIcon = ComposableLambdaKt.composableLambdaInstance(-2051954045, false, DeletePlaceIconKt.getDeletePlaceIcon());
        navigateToPlaceIcon = ComposableLambdaKt.composableLambdaInstance(-1443268372, false, NavigateToPlaceIconKt.getNavigateToPlaceIcon());
        deletePlaceDialogIcon = ComposableLambdaKt.composableLambdaInstance(1901212631, false, DeletePlaceDialogIconKt.getDeletePlaceDialogIcon());
        savePlaceNameLabel = ComposableLambdaKt.composableLambdaInstance(-332018514, false, SavePlaceNameLabelKt.getSavePlaceNameLabel());
        cancelPlaceNameLabel = ComposableLambdaKt.composableLambdaInstance(1599107120, false, CancelPlaceNameLabelKt.getCancelPlaceNameLabel());
        placeNameDialogTitle = ComposableLambdaKt.composableLambdaInstance(1781273089, false, PlaceNameDialogTitleKt.getPlaceNameDialogTitle());
        placeNameFieldLabel = ComposableLambdaKt.composableLambdaInstance(-1374176036, false, PlaceNameFieldLabelKt.getPlaceNameFieldLabel());
    }
}
