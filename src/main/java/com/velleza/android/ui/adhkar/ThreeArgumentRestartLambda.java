/*
 * Replays one of 24 calls from state fixed at construction: three untyped object slots, a
 * changed-flags int and a kind selector. invoke receives a Composer and a boxed Integer, casts the
 * slots to the chosen target's parameter types and calls that target with the composer and
 * updateChangedFlags(changed | 1). The two constructors differ only in where they put their
 * arguments, so the caller must pair each kind with the constructor and argument order its case
 * reads. invoke never writes a field, so calling it again repeats the same call.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.SizeMode;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.data.entities.HajjOperator;
import com.velleza.android.data.entities.Sso;
import com.velleza.android.ui.buildingmasjid.FieldsKt;
import com.velleza.android.ui.dashboard.DashboardScreenKt;
import com.velleza.android.ui.dashboard.DashboardViewModel;
import com.velleza.android.ui.dashboard.profile.ProfileScreenKt;
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel;
import com.velleza.android.ui.hajj.campaign.detail.FlightRoomAmenitiesFormKt;
import com.velleza.android.ui.hajj.campaign.detail.SummeryKt;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardBase;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardScreenKt;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel;
import com.velleza.android.ui.hajj.dashboard.SignProcessWebViewKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationFormScreenKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitScreenKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel;
import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorPageKt;
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitScreenKt;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitScreenKt;
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitInput;
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitValidation;
import com.velleza.android.ui.hajjservices.flight.FlightScreenKt;
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyScreenKt;
import com.velleza.android.ui.components.ImageType;
import com.velleza.android.ui.login.UserLinkingFormScreenKt;
import com.velleza.android.ui.login.UserLinkingViewModel;
import com.velleza.android.ui.login.corporate.create.CreateOrganizationFormKt;
import com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel;
import com.velleza.android.ui.login.corporate.login.CorporateLoginScreenKt;
import com.velleza.android.ui.mosquelesson.MosqueLesson;
import com.velleza.android.ui.mosquelesson.MosqueLessonScreenKt;
import com.velleza.android.ui.notifications.NotificationScreenKt;
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel;
import com.velleza.android.ui.preachingrequest.RemarksPageKt;
import com.velleza.android.ui.prayertimes.PrayerTimeDetails;
import com.velleza.android.ui.registration.IndividualContentKt;
import com.velleza.android.util.AnimationUtils;
import com.velleza.android.util.Language;
import com.velleza.android.widget.PrayerWidgetKt;

import java.util.List;

/** Recompose lambda shared by several composables; {@code kind} selects which one is invoked again. */
public final class ThreeArgumentRestartLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Captured flag value. Every case passes it on with bit 0 set
     * through updateChangedFlags. The Integer handed to invoke is never forwarded.
     */
    public final int changed;
    /**
     * Switch key for invoke. Each value from 0 to 22 selects its own target.
     */
    public final int kind;

    /**
     * These slots are untyped, and each case casts them to its target's parameter types. A kind
     * paired with objects of other types fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    /**
     * In case 22 this slot holds the Function3 passed to CountAnimation, and in case 19 it holds
     * the third String.
     */
    public final Object third;


    /**
     * This form stores function0 in third, whatever its parameter position. Cases 5, 8, 15 and 16
     * read a Function0 from third and pass it to their target ahead of second.
     */
    public ThreeArgumentRestartLambda(Object first, kotlin.jvm.functions.Function0 function0, Object second, int changed, int kind) {
        // These final fields are set once here and invoke only reads them, so every invocation
        // replays the same arguments.
        this.kind = kind;
        this.first = first;
        this.third = function0;
        this.second = second;
        this.changed = changed;
    }

    /**
     * In this form each argument goes to the slot of the same name, so a target that reads first,
     * second and third in order gets them in constructor order. kind is not checked against the
     * slot types here.
     */
    public ThreeArgumentRestartLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * p1 is cast to Composer and p2 to Integer before the switch, so a wrong type in either throws
     * ClassCastException whatever the kind.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        Integer changedArg = (Integer) p2;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int changed = this.changed;
        // Cases follow two patterns. Some call intValue and pass updateChangedFlags(changed | 1); others call
        // getClass and pass the same. With changed = 6, both patterns hand 7 to updateChangedFlags.
        switch (kind) {
            case 0:
                // The unboxed value is discarded. The call only makes a null p2 throw
                // NullPointerException before the composable runs.
                changedArg.intValue();
                // The slots map in order: the sheet state, the MyAdhkarViewModel, then the
                // Function0 from third.
                AddAdhkarSheetKt.AddAdhkarSheet((ModalBottomSheetState) first, (MyAdhkarViewModel) second, (kotlin.jvm.functions.Function0) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                // Every branch returns the same Unit.INSTANCE object, so callers get nothing
                // case-specific back.
                return kotlin.Unit.INSTANCE;
            // first is cast to a raw List, so the cast does not check its element type.
            case 1:
                changedArg.intValue();
                FieldsKt.PrayerCapacityFilterChips((List) first, (String) second, (kotlin.jvm.functions.Function1) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                // getClass is used only to dereference p2, so a null second argument fails here
                // before anything is drawn.
                changedArg.getClass();
                // second and third are both cast to Function1, so swapping them at construction
                // would pass both casts and hand each callback to the other parameter.
                DashboardScreenKt.HasUser((Sso.UserDetails) first, (kotlin.jvm.functions.Function1) second, (kotlin.jvm.functions.Function1) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                changedArg.getClass();
                // Here the view model comes first and the user details second, the reverse of case
                // 2, which puts the user details first.
                ProfileScreenKt.ProfileContent((DashboardViewModel) first, (Sso.UserDetails) second, (kotlin.jvm.functions.Function1) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                changedArg.intValue();
                // third must be a Modifier or null. This class holds no defaults mask, so the
                // target gets the captured Modifier as it is, with only the changed flags.
                FlightRoomAmenitiesFormKt.FlightRoomAmenitiesForm((Hajj.PackageDetail) first, (CampaignDetailViewModel) second, (androidx.compose.ui.Modifier) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                changedArg.intValue();
                // Both callbacks are Function0, so the casts cannot catch a swap. The one stored
                // in third becomes the target's second argument.
                SummeryKt.Summary((CampaignDetailViewModel) first, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                changedArg.getClass();
                // first is cast to String. A null passes the cast and is forwarded as null.
                HajjDashboardScreenKt.HajDashboardContent((String) first, (HajjDashboardViewModel) second, (kotlin.jvm.functions.Function1) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                changedArg.intValue();
                // second is checked only as a Function4. Its parameter types are erased, so a
                // lambda with four parameters of other types still passes here.
                SignProcessWebViewKt.SignProcessWebView((HajjDashboardBase) first, (kotlin.jvm.functions.Function4) second, (kotlin.jvm.functions.Function0) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                changedArg.getClass();
                // The Function0 from third comes before the Function1 from second in this call.
                HajjRegistrationFormScreenKt.HajjFormPager((HajjRegistrationViewModel) first, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function1) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
              changedArg.getClass();
                // Same slot layout as case 11: operator details, a Function1, then the view model
                // in third.
                AnnouncementPermitScreenKt.AnnouncementPermitContent((HajjOperator.HajjOperatorDetails) first, (kotlin.jvm.functions.Function1) second, (AnnouncementPermitViewModel) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 10:
                changedArg.intValue();
                // third carries a FocusManager, as it also does in cases 20 and 21.
                HajjOperatorPageKt.HajjOperatorPage((LicenseRenewalViewModel) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.focus.FocusManager) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 11:
                changedArg.getClass();
                WorkPermitScreenKt.WorkPermitContent((HajjOperator.HajjOperatorDetails) first, (kotlin.jvm.functions.Function1) second, (WorkPermitViewModel) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 12:
                changedArg.intValue();
                // All three slots hold typed data or view-model objects, with no callback among
                // them.
                IssueWorkPermitScreenKt.VerifyEmiratesId((WorkPermitInput) first, (WorkPermitValidation) second, (IssueWorkPermitViewModel) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 13:
                changedArg.intValue();
                // Two response objects come before the Function1 callback.
                FlightScreenKt.FlightContent((Hajj.HajjResponse) first, (Hajj.TravelResponse) second, (kotlin.jvm.functions.Function1) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 14:
                changedArg.getClass();
                // first is passed without a cast, so this slot accepts any object. second must be
                // an Integer or null.
                HajJourneyScreenKt.GetImage(first, (Integer) second, (ImageType) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;

            case 15:
                changedArg.intValue();
                // As in case 5, there are two Function0 values, and the one from third is placed
                // ahead of second.
                UserLinkingFormScreenKt.ProfileLinkingForm((UserLinkingViewModel) first, (kotlin.jvm.functions.Function0) third, (kotlin.jvm.functions.Function0) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;

            case 16:
                changedArg.intValue();
                // The view model stored in second is passed last, after the Function0 from third.
                CreateOrganizationFormKt.CreateOrganizationForm((String) first, (kotlin.jvm.functions.Function0) third, (CreateOrganizationViewModel) second, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;

            case 17:
                changedArg.intValue();
                // first is again a raw List, followed by a Function1 and a Function0 in slot
                // order.
                CorporateLoginScreenKt.ListOrganizations((List) first, (kotlin.jvm.functions.Function1) second, (kotlin.jvm.functions.Function0) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 18:
                changedArg.getClass();
                // second must be a Language value or null, and third a Function0.
                MosqueLessonScreenKt.ArchiveItem((MosqueLesson) first, (Language) second, (kotlin.jvm.functions.Function0) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 19:
                changedArg.getClass();
                // All three slots are cast to String. Each may be null, but any other type fails
                // the cast.
                NotificationScreenKt.NotificationItem((String) first, (String) second, (String) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 20:
                changedArg.intValue();
                RemarksPageKt.RemarksPage((PreachingRequestViewModel) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.focus.FocusManager) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 21:
                changedArg.getClass();
                // first is the String value, second its Function1 callback and third the
                // FocusManager.
                IndividualContentKt.DobField((String) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.focus.FocusManager) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            // If first is null, calling CountAnimation on it throws NullPointerException, after
            // the Integer check has already run.
            case 22:
                // Here first is the receiver: CountAnimation is called on that AnimationUtils
                // instance, with second and third as its arguments.
                changedArg.intValue();
                ((AnimationUtils) first).CountAnimation((String) second, (kotlin.jvm.functions.Function3) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            // Every kind outside 0–22, negatives included, lands here. An unknown kind therefore
            // renders the prayer widget content instead of failing.
            default:
                changedArg.getClass();
                // This branch still casts every slot, so it needs first to be a PrayerTimeDetails,
                // second a SizeMode and third a Function0, or null in any of them. Any other
                // object throws ClassCastException.
                PrayerWidgetKt.PrayerWidgetContent((PrayerTimeDetails) first, (SizeMode) second, (kotlin.jvm.functions.Function0) third, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
