/*
 * Holds one label and value pair, a Modifier and two flag ints, and when invoked with a Composer
 * renders that pair through one of ten composables chosen by variant. All state lives in final
 * fields set at construction, and invoke forwards them with the current Composer. The changed
 * argument passed to invoke is not read; the stored changedFlags are used instead.
 */
package com.velleza.android.ui.dashboard;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.dashboard.profile.PersonalKt;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;
import com.velleza.android.ui.hajjoperator.HajjOperatorDashboardScreenKt;
import com.velleza.android.ui.hajjoperator.HajjOperatorLicensesScreenKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitScreenKt;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitScreenKt;
import com.velleza.android.ui.hajjservices.flight.FlightScreenKt;
import com.velleza.android.ui.services.ServiceDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DashboardDetailContent implements Function2<Composer, Integer, Unit> {
    /**
     * Values 0 through 8 pick a fixed case, and any other value, negative ones included, falls to
     * DetailCardKeyValue.
     */
    public final int variant;
    public final String label;
    public final Modifier modifier;
    public final String value;
    /**
     * The changed mask captured at construction; each invoke derives a new mask from it and leaves
     * the field as it was.
     */
    public final int changedFlags;
    /**
     * Passed unchanged to every target as its defaults mask.
     */
    public final int defaultFlags;

    /**
     * Takes modifier before value, while the other constructor takes value before modifier. Both
     * fill the same fields, and since Modifier and String differ in type, a swapped argument fails
     * to compile rather than mixing up data.
     */
    public DashboardDetailContent(String label, Modifier modifier, String value, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.modifier = modifier;
        this.value = value;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public DashboardDetailContent(String label, String value, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The variant selects which composable this shared lambda renders
        switch (this.variant) {
            case 0:
                {
                    // Every case sets bit 0 of changedFlags and passes it
                    // through updateChangedFlags. Keep doing so
                    // when moving a case.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Targets differ in argument order: cases 0, 3, 4, 5, 6 and the default take
                    // label, value, modifier, while 1, 2, 7 and 8 take label, modifier, value.
                    // Label and value are both String, so a swap still compiles; keep each call
                    // matched to its target's signature.
                    StatisticItemKt.StatisticFirstItem(label, value, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PersonalKt.PersonalKeyValue(label, modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    EmployeeHajCardScreenKt.EmployeeCardKeyValue(label, modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    HajjOperatorDashboardScreenKt.OperatorDetailKeyValue(label, value, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    HajjOperatorLicensesScreenKt.LicenseKeyValue(label, value, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    AnnouncementPermitScreenKt.OperatorKeyValue(label, value, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Two different OperatorDetailKeyValue functions are called: case 3 uses the
                    // one in HajjOperatorDashboardScreenKt and this case the one in
                    // WorkPermitScreenKt, so the class qualifier decides which runs.
                    WorkPermitScreenKt.OperatorDetailKeyValue(label, value, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    FlightScreenKt.FlightDetailRow(label, modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Cases 7 and 8 share FlightScreenKt but call FlightDetailRow and
                    // FlightInfoRow respectively.
                    FlightScreenKt.FlightInfoRow(label, modifier, value, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // An unknown variant does not fail here; it renders DetailCardKeyValue.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ServiceDetailScreenKt.DetailCardKeyValue(label, value, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
