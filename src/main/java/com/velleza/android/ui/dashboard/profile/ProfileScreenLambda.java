package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.dashboard.DashboardViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 calls EditProfileScreen and any other value calls ProfileScreen, both with the same
 * arguments.
 */
public final class ProfileScreenLambda implements Function2 {
    public final int variant;
    public final int changedBits;
    public final int defaultBits;
    public final Function1 onNavigate;
    public final Function1 onNavigateBack;
    public final DashboardViewModel viewModel;

    /**
     * The variant is the last parameter, after the two bit fields.
     */
    public ProfileScreenLambda(Function1 function1, Function1 function12, DashboardViewModel dashboardViewModel, int i, int i2, int i3) {
        this.variant = i3;
        this.onNavigate = function1;
        this.onNavigateBack = function12;
        this.viewModel = dashboardViewModel;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changedBits gets its low bit forced on; defaultBits is forwarded unchanged.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function1 function1 = this.onNavigate;
        Function1 function12 = this.onNavigateBack;
        DashboardViewModel dashboardViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                EditProfileScreenKt.EditProfileScreen(function1, function12, dashboardViewModel, composer, i, this.defaultBits);
                break;
            default:
                ProfileScreenKt.ProfileScreen(function1, function12, dashboardViewModel, composer, i, this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
