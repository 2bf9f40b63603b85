/*
 * Replays one of two unrelated composable calls as a Function2 taking a Composer: an image row for
 * a slide show, or the license renewal content. The constructor used fixes which one. The shared
 * fields data and extra hold different types in each case, so invoke casts them back according to
 * kind.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorRenewLicenseScreenKt;
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ImageRowsContent implements Function2 {
    /**
     * Set only by the constructors: 1 for the renewal form and 0 for the image rows.
     */
    public final int kind;
    public final int index;
    /**
     * Holds the LicenseRenewalViewModel for kind 1 or the image List for kind 0.
     */
    public final Object data;
    public final Function1 onSelect;
    /**
     * Holds the Function0 action for kind 1 or the Modifier for kind 0. The casts in invoke depend
     * on this pairing, so any new constructor must keep it.
     */
    public final Object extra;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Renewal form variant. index comes first here but third in the image constructor.
     */
    public ImageRowsContent(int index, LicenseRenewalViewModel viewModel, Function1 onSelect, Function0 onAction,
            boolean enabled, int changedFlags, int changedFlags1) {
        this.kind = 1;
        this.index = index;
        this.data = viewModel;
        this.onSelect = onSelect;
        this.extra = onAction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * Image row variant. The list is not checked here, so an empty or null list reaches ImageRows
     * as given.
     */
    public ImageRowsContent(List images, Modifier modifier, int index, boolean enabled, Function1 onSelect,
            int changedFlags, int changedFlags1) {
        this.kind = 0;
        this.data = images;
        this.extra = modifier;
        this.index = index;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Both paths set the low bit and call updateChangedFlags on the first flag word.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SlideShowKt.ImageRows((List) this.data, (Modifier) this.extra, this.index, this.enabled,
                        this.onSelect, composer, flags, this.changedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int flags1 = this.changedFlags1;
                // Arguments follow the order LicenseRenewalContent takes, with the first flag word
                // adjusted as in the image branch.
                HajjOperatorRenewLicenseScreenKt.LicenseRenewalContent(this.index, (LicenseRenewalViewModel) this.data,
                        this.onSelect, (Function0) this.extra, this.enabled, composer, flags, flags1);
                return Unit.INSTANCE;
            }
        }
    }
}
