package com.velleza.android.ui.dashboard.profile;

import kotlin.Unit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.velleza.android.ui.home.donation.DonationSliderKt;

import kotlin.jvm.functions.Function2;

/**
 * Variant 0 draws the profile tab row. Any other value calls the donation slider indicator with
 * the same arguments.
 */
public final class ProfilePagerContentLambda implements Function2 {
    public final int variant;
    public final int flags;
    public final PagerState pagerState;

    public ProfilePagerContentLambda(PagerState pagerState, int i, int i2) {
        this.variant = i2;
        this.pagerState = pagerState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PagerState pagerState = this.pagerState;
        switch (this.variant) {
            case 0:
                ProfileScreenKt.TabRowView(pagerState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                // As in the other dispatchers here, flags is passed with bit 0 forced
                // on.
                DonationSliderKt.SliderIndicator(pagerState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
