/*
 * Replays one dropdown-style form field with the arguments it captured, so Compose can run the
 * call again with a new Composer. invoke switches on kind and calls one of fifteen field
 * composables. It casts the shared selected and onSelect slots to the types that field expects,
 * while label, items, modifier, readOnly, enabled, onValueChange and both masks pass through as
 * captured. The targets span the mosque-building form, a shared branch picker, Hajj registration,
 * preaching plans and Quran-center registration. A non-null value of the wrong type in either
 * untyped slot fails with ClassCastException only when invoke runs, not at construction.
 */
package com.velleza.android.ui.buildingmasjid;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.data.entities.Masjid;
import com.velleza.android.data.entities.Master;
import com.velleza.android.data.entities.Preaching;
import com.velleza.android.data.entities.QuranCenter;
import com.velleza.android.ui.components.form.BranchMasterFieldKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationSinglePageKt;
import com.velleza.android.ui.preachingrequest.lecture.PlanTitleFieldKt;
import com.velleza.android.ui.qurancenter.DropdownFieldsKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationScreenKt;
import com.velleza.android.util.Language;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BuildingMasjidFieldContent implements Function2 {
    /**
     * The options offered to the field; every branch passes the list without a cast, so the
     * element type is left to the called field.
     */
    public final List $items;
    /**
     * Untyped so one class can carry each field's own selection type; each branch casts it, to an
     * entity type in most kinds and to Integer in kind 11.
     */
    public final Object $selected;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    /**
     * The changed bitmask from the original call; invoke sets bit 0 and adjusts it before each
     * replay.
     */
    public final int $$changed;
    public final String $label;
    /**
     * Also untyped: every branch except kind 6 casts it to Language, while kind 6 casts it to a
     * Function2 callback.
     */
    public final Object $onSelect;
    public final Modifier $modifier;
    /**
     * The default-argument bitmask, forwarded untouched in every branch so the callee still sees
     * which parameters took their defaults.
     */
    public final int $$default;
    public final boolean $enabled;
    /**
     * Selects the target composable: 0 to 13 name specific fields, and any other value goes to
     * LiveTimeslotField.
     */
    public final int kind;

    /**
     * Stores every argument as given; nothing here ties kind to the runtime types of selected and
     * onSelect, so callers must pair them correctly.
     */
    public BuildingMasjidFieldContent(
            String label,
            List items,
            Object selected,
            Modifier modifier,
            boolean readOnly,
            boolean enabled,
            Object onSelect,
            Function1 onValueChange,
            int $$changed,
            int $$default,
            int kind
    ) {
        this.kind = kind;
        this.$label = label;
        this.$items = items;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$readOnly = readOnly;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$onValueChange = onValueChange;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer it = (Composer) $composer;
                // Every branch sets bit 0 before updateChangedFlags, so the replayed field gets
                // flags adjusted the same way whichever kind is chosen; for example, a captured
                // mask of 0 becomes 1.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kind 0 renders the payment-method picker and expects a Masjid.PaymentMethod
                // selection.
                FieldsKt.PaymentMethodField(
                        $label,
                        $items,
                        (Masjid.PaymentMethod) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kinds 1 and 3 render the land's city and area pickers with the Masjid land
                // types; both cast onSelect to Language.
                FieldsKt.MosqueLandCityField(
                        $label,
                        $items,
                        (Masjid.MosqueLandCity) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kind 2 picks how the applicant is contacted, with the selection typed as
                // Masjid.ContactMethod.
                FieldsKt.ContactMethodField(
                        $label,
                        $items,
                        (Masjid.ContactMethod) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                FieldsKt.MosqueLandAreaField(
                        $label,
                        $items,
                        (Masjid.MosqueLandArea) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 4: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kind 4 calls the branch picker from the shared form components with a
                // Master.Branch selection.
                BranchMasterFieldKt.BranchMasterField(
                        $label,
                        $items,
                        (Master.Branch) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 5: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kind 5 belongs to Hajj registration and expects a Hajj.HajjBeforeYear selection.
                HajjRegistrationSinglePageKt.HajjBeforeYearField(
                        $label,
                        $items,
                        (Hajj.HajjBeforeYear) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 6: {
                Composer it = (Composer) $composer;
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kind 6 is the only branch with a different shape. It inserts a literal false
                // after enabled and passes onSelect as a Function2 rather than a Language, so a
                // builder for this kind must capture a callback in that slot.
                PlanTitleFieldKt.PlanTitleField(
                        $label,
                        $items,
                        (Preaching.PlanTitle) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        false,
                        (Function2) $onSelect,
                        $onValueChange,
                        it,
                        $changed,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composerTemp7 = (Composer) $composer;
                final int changedTemp7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kinds 7 to 12 all call the Quran-center dropdowns with the same argument order
                // and differ only in the type the selection is cast to.
                DropdownFieldsKt.QuranCenterField(
                        $label,
                        $items,
                        (QuranCenter.QuranCenterDetail) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp7,
                        changedTemp7,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composerTemp8 = (Composer) $composer;
                final int changedTemp8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DropdownFieldsKt.AreaField(
                        $label,
                        $items,
                        (QuranCenter.Area) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp8,
                        changedTemp8,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composerTemp9 = (Composer) $composer;
                final int changedTemp9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DropdownFieldsKt.LearningMethodField(
                        $label,
                        $items,
                        (QuranCenter.LearningMethod) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp9,
                        changedTemp9,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composerTemp10 = (Composer) $composer;
                final int changedTemp10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DropdownFieldsKt.BranchField(
                        $label,
                        $items,
                        (QuranCenter.Branch) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp10,
                        changedTemp10,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composerTemp11 = (Composer) $composer;
                final int changedTemp11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kind 11 casts the selection to Integer rather than to an entity type; a null
                // selection passes the cast unchanged.
                DropdownFieldsKt.JuzField(
                        $label,
                        $items,
                        (Integer) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp11,
                        changedTemp11,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composerTemp12 = (Composer) $composer;
                final int changedTemp12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DropdownFieldsKt.SpecialCaseField(
                        $label,
                        $items,
                        (QuranCenter.SpecialCase) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp12,
                        changedTemp12,
                        $$default
                );
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composerTemp13 = (Composer) $composer;
                final int changedTemp13 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Kind 13 and the default branch call the live-session fields from the Quran
                // registration screen.
                QuranRegistrationScreenKt.LiveTypeField(
                        $label,
                        $items,
                        (QuranCenter.LiveType) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp13,
                        changedTemp13,
                        $$default
                );
                return Unit.INSTANCE;
            }
            default: {
                final Composer composerTemp14 = (Composer) $composer;
                final int changedTemp14 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                // Reached for kind 14 and any other value outside 0 to 13; for example, a kind of
                // 20 still renders LiveTimeslotField.
                QuranRegistrationScreenKt.LiveTimeslotField(
                        $label,
                        $items,
                        (QuranCenter.LiveTimeslot) $selected,
                        $modifier,
                        $readOnly,
                        $enabled,
                        (Language) $onSelect,
                        $onValueChange,
                        composerTemp14,
                        changedTemp14,
                        $$default
                );
                return Unit.INSTANCE;
            }
        }
    }
}
