/*
 * Replays one of sixteen two-string composables spread over the FAQ, profile, Hajj, permit,
 * flight, service, payment history and student profile screens. The constructor takes changed
 * first and classId second, then key and value; the sibling lambdas put classId last instead.
 * invoke casts its first argument to Composer and null-checks the Integer. It then calls the
 * callee chosen by classId, passing key, value, that Composer and changed after bit 0 is set and
 * updateChangedFlags is applied. Each branch returns Unit and has no other effect.
 */
package com.velleza.android.ui.contact;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.dashboard.profile.PersonalKt;
import com.velleza.android.ui.hajj.campaign.CampaignListItemKt;
import com.velleza.android.ui.hajj.campaign.detail.SummeryKt;
import com.velleza.android.ui.hajj.followup.HajjFollowUpScreenKt;
import com.velleza.android.ui.hajj.registration.userform.PersonalPageKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitListKt;
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitFormKt;
import com.velleza.android.ui.hajjservices.flight.FlightScreenKt;
import com.velleza.android.ui.services.ServiceDetailScreenKt;
import com.velleza.android.ui.studentportal.StudentDashboardScreenKt;
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryScreenKt;
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyValueLambda implements Function2 {
    /**
     * Values 0 to 14 select named branches. 15 and any other value reach StudentInfoKeyValue in
     * the default branch.
     */
    public final int classId;
    /**
     * Passed first to every callee, ahead of value. Swapping the two fields would swap them in all
     * sixteen targets.
     */
    public final String key;
    public final String value;
    public final int changed;

    /**
     * Mind the order: the first int is the flag word and the second is the classId. Passing them
     * the other way round replays the wrong composable with the wrong flags.
     */
    public KeyValueLambda(int i, int i2, String str, String str2) {
        this.classId = i2;
        this.key = str;
        this.value = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                Integer number = (Integer) obj2;
                // getClass only null-checks the Integer argument. Cases 0, 2, 3 and 7 to 11 all
                // call the composable itself, so they set bit 0 as the other cases do.
                number.getClass();
                FaqKt.FaqItem(this.key, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // intValue unboxes the Integer where case 0 uses getClass. Both throw on null and
                // neither value is used, so the two styles behave the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Three different callees named PersonalInfoKeyValue are reached here: case 1 uses
                // the dashboard profile one, case 5 the registration form one and case 6 the
                // announcement permit one.
                PersonalKt.PersonalInfoKeyValue(this.key, this.value, composer2, changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Integer number2 = (Integer) obj2;
                number2.getClass();
                // CampaignListItemKt.KeyValue and SummeryKt.KeyValueRow in case 3 are separate
                // Hajj campaign callees with the same two-string shape.
                CampaignListItemKt.KeyValue(this.key, this.value, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                Integer number3 = (Integer) obj2;
                number3.getClass();
                SummeryKt.KeyValueRow(this.key, this.value, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The follow-up screen variant, with its flags built the same way as in every
                // other branch.
                HajjFollowUpScreenKt.FollowUpKeyValue(this.key, this.value, composer5, changedFlags2);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PersonalPageKt.PersonalInfoKeyValue(this.key, this.value, composer6, changedFlags3);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnnouncementPermitListKt.PersonalInfoKeyValue(this.key, this.value, composer7, changedFlags4);
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                Integer number4 = (Integer) obj2;
                number4.getClass();
                // Key and value are forwarded unmodified, with no trimming or null handling here,
                // so a null string reaches the callee as null.
                WorkPermitFormKt.NameValue(this.key, this.value, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                Integer number5 = (Integer) obj2;
                number5.getClass();
                // Cases 8, 9 and 10 all target the flight screen, calling Times, Dates and
                // DepartureAndLanding respectively.
                FlightScreenKt.Times(this.key, this.value, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                Integer number6 = (Integer) obj2;
                number6.getClass();
                FlightScreenKt.Dates(this.key, this.value, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                Integer number7 = (Integer) obj2;
                number7.getClass();
                FlightScreenKt.DepartureAndLanding(this.key, this.value, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                Integer number8 = (Integer) obj2;
                number8.getClass();
                ServiceDetailScreenKt.DetailExpandable(this.key, this.value, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 12 and 14 both call the payment history's DateKeyValue.
                PaymentHistoryScreenKt.DateKeyValue(this.key, this.value, composer13, changedFlags5);
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only case 13 reaches DateTimeKeyValue.
                PaymentHistoryScreenKt.DateTimeKeyValue(this.key, this.value, composer14, changedFlags6);
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This call is identical to case 12, so ids 12 and 14 are interchangeable for this
                // lambda.
                PaymentHistoryScreenKt.DateKeyValue(this.key, this.value, composer15, changedFlags7);
                return kotlin.Unit.INSTANCE;
            // Default branch, taken for classId 15 or any value outside 0 to 14.
            default:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StudentProfileScreenKt.StudentInfoKeyValue(this.key, this.value, composer16, changedFlags8);
                return kotlin.Unit.INSTANCE;
        }
    }
}
