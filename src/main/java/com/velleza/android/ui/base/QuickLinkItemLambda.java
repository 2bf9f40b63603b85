/*
 * Replays one of four small card composables: QuickLinkItem for variant 0, PlaceTextImage for 1,
 * QuickButtonItem for 2 and the registration Card for any other value. Each gets a String
 * ($through), an item object ($onDismiss), a Modifier ($state) and a click callback
 * ($onMainHomeClick), though the order differs by callee. The second and third constructors fix
 * variants 0 and 1; variants 2 and higher come only from the first, which takes the variant
 * explicitly. Every case passes $$changed with bit 0 set through updateChangedFlags, plus
 * $$default as captured.
 */
package com.velleza.android.ui.base;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajj.campaign.detail.HajjPlaceGallaryBoxKt;
import com.velleza.android.ui.home.QuickButtonsKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickLinkItemLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds the untyped item value that every callee receives; it is not a callback.
     */
    public final Object $onDismiss;
    public final Function0 $onMainHomeClick;
    public final Modifier $state;
    public final String $through;

    /**
     * General constructor: it stores the variant as given, and invoke uses that value to choose
     * the callee. This is the only way to reach QuickButtonItem or Card.
     */
    public QuickLinkItemLambda(int changed, int defaults, int variant, Modifier modifier, Function0 onMainHomeClick, Object obj, String str) {
        this.variant = variant;
        this.$through = str;
        this.$onDismiss = obj;
        this.$state = modifier;
        this.$onMainHomeClick = onMainHomeClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The parameter order here follows QuickLinkItem, which takes the click callback before the
     * Modifier.
     */
    public QuickLinkItemLambda(String str, Object obj, Function0 onMainHomeClick, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.$through = str;
        this.$onDismiss = obj;
        this.$onMainHomeClick = onMainHomeClick;
        this.$state = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The parameter order here follows PlaceTextImage: item object, String, Modifier, then
     * callback.
     */
    public QuickLinkItemLambda(Object obj, String str, Modifier modifier, Function0 onMainHomeClick, int changed, int defaults) {
        this.variant = 1;
        this.$onDismiss = obj;
        this.$through = str;
        this.$state = modifier;
        this.$onMainHomeClick = onMainHomeClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                {
                    ((Integer) changedObj).intValue();
                    QuickLinkAlertKt.QuickLinkItem(this.$through, this.$onDismiss, this.$onMainHomeClick, this.$state, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Modifier modifier = this.$state;
                    // These composables take the object before the string, and the flags are
                    // passed with bit 0 set.
                    HajjPlaceGallaryBoxKt.PlaceTextImage(this.$onDismiss, this.$through, modifier, this.$onMainHomeClick, composer, changed, this.$$default);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ((Integer) changedObj).intValue();
                    // QuickButtonItem and Card take the Modifier before the click callback, unlike
                    // QuickLinkItem.
                    QuickButtonsKt.QuickButtonItem(this.$through, this.$onDismiss, this.$state, this.$onMainHomeClick, (Composer) composerObj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Modifier modifier = this.$state;
                    QuranRegistrationTypeSelectionScreenKt.Card(this.$through, this.$onDismiss, modifier, this.$onMainHomeClick, composer, changed, this.$$default);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
