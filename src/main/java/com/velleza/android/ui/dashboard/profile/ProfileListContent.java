/*
 * Renders a list of items with a click callback through one of three list composables chosen by
 * variant: 0 is Corporate, 1 is WorkPermitList, and any other value is HajVideosContent. The list
 * and callback are stored raw and forwarded untouched.
 */
package com.velleza.android.ui.dashboard.profile;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitListKt;
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideosScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileListContent implements Function2<Composer, Integer, Unit> {
    public final int variant;
    /**
     * A raw List whose element type is not checked here, so it must match what the chosen target
     * expects.
     */
    public final List items;
    /**
     * A raw Function1 forwarded to the target as the item click handler.
     */
    public final Function1 onItemClick;
    public final int changedFlags;

    /**
     * Arguments arrive in a different order from the fields: flags, variant, callback, then items.
     */
    public ProfileListContent(int changedFlags, int variant, Function1 onItemClick, List items) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Every variant sets bit 0 of changedFlags through updateChangedFlags. The changed argument is unused.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The variant selects which composable this shared lambda renders
        switch (this.variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    CorporateKt.Corporate(items, onItemClick, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    WorkPermitListKt.WorkPermitList(items, onItemClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    HajjVideosScreenKt.HajVideosContent(items, onItemClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
