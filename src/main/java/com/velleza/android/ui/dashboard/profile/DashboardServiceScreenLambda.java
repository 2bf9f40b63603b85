package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreenKt;
import com.velleza.android.ui.hajjservices.hajjclinic.HajjClinicScreenKt;
import com.velleza.android.ui.mediacenter.WisdomPlatformDetailScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Dispatches on variant: 0, 1 and 2 each call a fixed composable, and any other value takes the
 * default branch.
 */
public final class DashboardServiceScreenLambda implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final int screenArg;
    public final String routeArg;

    /**
     * The variant comes last here; the other constructor always sets it to 2.
     */
    public DashboardServiceScreenLambda(String str, int i, int i2, int i3) {
        this.variant = i3;
        this.routeArg = str;
        this.screenArg = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2 = this.screenArg;
        String str = this.routeArg;
        switch (this.variant) {
            case 0:
                EditProfileScreenKt.TitleRow(str, i2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                AccommodationScreenKt.Telephone(str, i2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 2:
                HajjClinicScreenKt.ClinicDetailRowRecompose(i2, str, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                // In this branch screenArg is not passed as data. Its low bit is forced on and it
                // fills the third slot, with changedFlags in the fourth.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                WisdomPlatformDetailScreenKt.WisdomPlatformDetailScreen(str, composer, i, this.changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    public DashboardServiceScreenLambda(int i, String str, int i2) {
        this.variant = 2;
        this.screenArg = i;
        this.routeArg = str;
        this.changedFlags = i2;
    }
}
