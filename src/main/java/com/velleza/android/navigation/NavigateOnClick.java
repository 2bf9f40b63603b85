package com.velleza.android.navigation;

import androidx.navigation.NavHostController;
import Q2.v_2;

import com.velleza.android.NearestMosqueRoute;
import com.velleza.android.QiblaRoute;
import com.velleza.android.ServicesRoute;
import com.velleza.android.ui.base.MainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler whose kind selects the target: 0 and 3 both go home, 1 to nearest mosque, 2 to
 * qibla, and any other value to services.
 */
public final class NavigateOnClick implements Function0 {
    public final int kind;
    public final NavHostController navController;

    public NavigateOnClick(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navController;
        switch (kind) {
            case 0:
                MainScreenKt.navigateToHome(navController);
                return unit;
            case 1:
                {
                    // The route object is read but not used; navigation takes the literal string
                    // instead.
                    NearestMosqueRoute route = NearestMosqueRoute.NEAREST_MOSQUE;
                    v_2.n(navController, "nearestmosque", null, 6);
                    return unit;
                }
            case 2:
                {
                    QiblaRoute route = QiblaRoute.qibla;
                    v_2.n(navController, "qibla", null, 6);
                    return unit;
                }
            case 3:
                MainScreenKt.navigateToHome(navController);
                return unit;
            default:
                {
                    ServicesRoute route = ServicesRoute.INSTANCE;
                    v_2.n(navController, "services", null, 6);
                    return unit;
                }
        }
    }
}
