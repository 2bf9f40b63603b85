/*
 * Re-invokes one of six composables that each take only a modifier, on recomposition, choosing by
 * screenId. Ids 0 to 4 each have their own case, and any other id draws AyaActionPopUp. Every case
 * forwards the same modifier and default mask, plus the changed mask with bit 0 set.
 */
package com.velleza.android.ui.base;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.components.AwqafLoadingKt;
import com.velleza.android.ui.components.IsOfflineViewKt;
import com.velleza.android.ui.components.NoDataKt;
import com.velleza.android.ui.hajj.campaign.detail.FlightRoomAmenitiesFormKt;
import com.velleza.android.ui.qurandetail.ArabicOnlyKt;

/**
 * Restart lambda shared by composables that only take a modifier; {@code screenId}
 * selects which composable is invoked again.
 */
public final class CommonBarLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int changedFlags;
    public final int defaultFlags;
    public final int screenId;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * rt becomes the changed mask and compose the default mask. The ids map as follows: 0 is the
     * logo top bar, 1 loading, 2 offline view, 3 temporarily inactive, and 4 the amenities title
     * row.
     */
    public CommonBarLambda(int rt, int compose, int screenId, androidx.compose.ui.Modifier modifier) {
        this.screenId = screenId;
        this.modifier = modifier;
        this.changedFlags = rt;
        this.defaultFlags = compose;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (screenId) {
            case 0: {
                // Setting bit 0 before updateChangedFlags forces the restarted call to recompose
                // instead of skipping.
                AwqafTopBarKt.LogoOnTopBar(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 1: {
                AwqafLoadingKt.AwqafLoading(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 2: {
                IsOfflineViewKt.IsOfflineView(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 3: {
                NoDataKt.TemporarilyInactive(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 4: {
                FlightRoomAmenitiesFormKt.AmenitiesTitleRow(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            // Catches every id outside 0 to 4, for example 5 or -1, and draws the aya action
            // pop-up.
            default: {
                ArabicOnlyKt.AyaActionPopUp(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
