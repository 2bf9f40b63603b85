/*
 * Turns a stored int into one navigation action on a fixed controller each time it is invoked, so
 * one class serves several click handlers.
 */
package com.velleza.android.navigation;

import androidx.navigation.NavHostController;

import com.velleza.android.NearestMosqueRoute;
import com.velleza.android.QiblaRoute;
import com.velleza.android.ServicesRoute;
import com.velleza.android.ui.base.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateOnClick implements Function0<Unit> {
    /**
     * 0 and 3 both go home, 1 opens "nearestmosque", 2 opens "qibla", and any other value,
     * negative ones included, opens "services".
     */
    public final int kind;
    public final NavHostController navController;

    public NavigateOnClick(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navController;
        switch (kind) {
            case 0:
                MainScreenKt.navigateToHome(navController);
                return unit;
            case 1:
                {
                    NearestMosqueRoute route = NearestMosqueRoute.NEAREST_MOSQUE;
                    // Navigates with no NavOptions and no Navigator.Extras, so no singleTop or
                    // popUpTo behavior applies to this step.
                    navController.navigate("nearestmosque", null, null);
                    return unit;
                }
            case 2:
                {
                    QiblaRoute route = QiblaRoute.qibla;
                    navController.navigate("qibla", null, null);
                    return unit;
                }
            case 3:
                MainScreenKt.navigateToHome(navController);
                return unit;
            // Using default rather than a case 4 means an out-of-range kind still navigates
            // somewhere instead of doing nothing.
            default:
                {
                    ServicesRoute route = ServicesRoute.INSTANCE;
                    navController.navigate("services", null, null);
                    return unit;
                }
        }
    }
}
