/*
 * Replays one of three package-detail boxes for a Hajj.PackageDetail as a Function2 taking a
 * Composer. kind picks the box. The captured modifier and the two flag words go to it unchanged,
 * apart from the adjustment to the first word. The second invoke argument is ignored.
 */
package com.velleza.android.ui.hajj.campaign.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velleza.android.data.entities.Hajj;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailBoxContent implements Function2 {
    /**
     * 0 draws BasicInfoBox, 1 draws MakkaMadeenaBox, and any other value draws TravelBox.
     */
    public final int kind;
    public final Hajj.PackageDetail detail;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * kind comes last in the constructor even though it is the first field, so keep the argument
     * order when adding callers.
     */
    public DetailBoxContent(Hajj.PackageDetail detail, Modifier modifier, int changedFlags, int changedFlags1,
            int kind) {
        this.kind = kind;
        this.detail = detail;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Each branch sets the lowest force bit on the first word and passes it through
                // updateChangedFlags. The second word goes on unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BasicInfoBoxKt.BasicInfoBox(this.detail, this.modifier, composer, flags, this.changedFlags1);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MakkaMadeenaBoxKt.MakkaMadeenaBox(this.detail, this.modifier, composer, flags, this.changedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TravelBoxKt.TravelBox(this.detail, this.modifier, composer, flags, this.changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
