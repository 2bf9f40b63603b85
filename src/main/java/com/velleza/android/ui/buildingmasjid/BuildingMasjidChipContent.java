/*
 * Holds the arguments of one chip-style composable call so Compose can replay it. invoke receives
 * a Composer and calls one of three composables with the captured label, modifier, selection flag
 * and click callback. The kind field picks the target: 0 for ChipItem, 1 for SortButton and any
 * other value for RadioField. Each branch sets the lowest bit of the captured changed mask and
 * passes it through updateChangedFlags before the call, and forwards the default mask unchanged.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.velleza.android.ui.components.SortButtonKt;
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BuildingMasjidChipContent implements Function2 {
    public final Function0<Unit> $onClick;
    public final boolean $selected;
    public final String $label;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    /**
     * Chooses the composable that invoke calls; every value other than 0 and 1 falls through to
     * RadioField.
     */
    public final int kind;

    public BuildingMasjidChipContent(
            String label,
            Modifier modifier,
            boolean selected,
            Function0<Unit> onClick,
            int $$changed,
            int $$default,
            int kind
    ) {
        this.kind = kind;
        this.$label = label;
        this.$modifier = modifier;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Fixes kind at 2, so instances built here always render RadioField; selected comes before
     * modifier here, matching RadioField's own argument order.
     */
    public BuildingMasjidChipContent(
            String label,
            boolean selected,
            Modifier modifier,
            Function0<Unit> onClick,
            int $$changed,
            int $$default
    ) {
        this.kind = 2;
        this.$label = label;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer it = (Composer) $composer;
                // ORing in 1 sets bit 0 of the mask before updateChangedFlags adjusts it for the
                // replayed call; for example, a captured 6 becomes 7.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                FieldsKt.ChipItem(
                        $label,
                        $modifier,
                        $selected,
                        $onClick,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                SortButtonKt.SortButton(
                        $label,
                        $modifier,
                        $selected,
                        $onClick,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                HajjCommitteeRequestScreenKt.RadioField(
                        $label,
                        $selected,
                        $modifier,
                        $onClick,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
        }
    }
}
