/*
 * Calls one of three field composables, for relation, charity salary range or madhab, chosen by
 * caseIndex, forwarding all captured arguments plus the composer passed to invoke. Each invoke
 * reads its Composer from the first argument and expects an Integer as the second. The captured
 * selected value is cast to the type the chosen field takes, so it must match caseIndex or the
 * call throws ClassCastException.
 */
package com.velleza.android.ui.hajj.registration.userform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Hajj;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FieldContent implements Function2 {
    /**
     * 0 selects the relation field, 1 the salary range field, and any other value the madhab
     * field.
     */
    public final int caseIndex;

    /**
     * Passed through unchanged, unlike changedBits.
     */
    public final int changedBits2;

    public final List options;

    public final Modifier valueState;

    public final Object selected;

    public final Function1 onSelect;

    public final int changedBits;

    public final boolean hasError;

    public final boolean enabled;

    public final boolean readOnly;

    public final String label;

    public FieldContent(String label, List options, Object selected, Modifier valueState, boolean enabled,
            boolean readOnly, boolean hasError, Function1 onSelect, int changedBits, int changedBits2,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.valueState = valueState;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hasError = hasError;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                ((Integer) changedArg).getClass();
                Composer composer = (Composer) composerArg;
                // For example, changedBits 6 becomes 7 before updateChangedFlags is applied.
                int relationChanged = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                int relationChanged2 = changedBits2;
                // As in the other cases, changedBits goes through with bit 0 set.
                CompanionPageKt.RelationMasterField(label, options, (Hajj.Relation) selected, valueState, enabled, readOnly, hasError, onSelect, composer, relationChanged, relationChanged2);
                break;
            case 1:
                ((Integer) changedArg).intValue();
                int salaryFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // selected must be a Hajj.CharitySalaryRange here or this cast throws.
                HajjRegistrationSinglePageKt.CharitySalaryRangeField(label, options, (Hajj.CharitySalaryRange) selected, valueState, enabled, readOnly, hasError, onSelect, (Composer) composerArg, salaryFlags, changedBits2);
                // Returns directly; the other cases break and return Unit after the switch, giving
                // the same result.
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                Composer madhabComposer = (Composer) composerArg;
                int madhabFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PersonalPageKt.MadhabMasterField(label, options, (Hajj.Madhab) selected, valueState, enabled, readOnly, hasError, onSelect, madhabComposer, madhabFlags, changedBits2);
        }
        return Unit.INSTANCE;
    }
}
