/*
 * Records one composable call with three arguments plus its changed and defaults masks, and
 * replays it with the composer passed to invoke. The three constructors fill arg1 to arg3 in
 * different orders, so each classId must be built with the constructor whose slot layout its
 * branch reads, or a cast fails. invoke switches over 29 numbered cases and a default that replays
 * MediaCenterScreen. Except in case 21, it sets bit 0 of changed and runs the result through
 * updateChangedFlags.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.velleza.android.data.entities.Donation;
import com.velleza.android.data.entities.Hajj;
import com.velleza.android.ui.base.CommonViewModel;
import com.velleza.android.ui.components.ScreenBackgroundKt;
import com.velleza.android.ui.components.form.FieldsKt;
import com.velleza.android.ui.components.form.Gender;
import com.velleza.android.ui.contact.ContactAndSupportScreenKt;
import com.velleza.android.ui.contact.ContactAndSupportViewModel;
import com.velleza.android.ui.fatwa.FatwaArchiveScreenKt;
import com.velleza.android.ui.fatwa.FatwaArchiveViewModel;
import com.velleza.android.ui.hajj.MyPlaceViewModel;
import com.velleza.android.ui.hajj.MyPlacesScreenKt;
import com.velleza.android.ui.hajj.campaign.CampaignListItemKt;
import com.velleza.android.ui.hajj.campaign.CampaignSelectionScreenKt;
import com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel;
import com.velleza.android.ui.hajj.card.HajjCardScreenKt;
import com.velleza.android.ui.hajj.card.HajjCardViewModel;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel;
import com.velleza.android.ui.hajj.dashboard.HajjMedicalScreenKt;
import com.velleza.android.ui.hajj.followup.HajjFollowUpScreenKt;
import com.velleza.android.ui.hajj.login.HajjLoginViewModel;
import com.velleza.android.ui.hajj.login.HajjOtpScreenKt;
import com.velleza.android.ui.hajjoperator.HajjOperatorDashboardScreenKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitScreenKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel;
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitScreenKt;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreenKt;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel;
import com.velleza.android.ui.hajjservices.flight.FlightScreenKt;
import com.velleza.android.ui.hajjservices.flight.FlightViewModel;
import com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel;
import com.velleza.android.ui.hajjservices.hajjclinic.HajjClinicScreenKt;
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel;
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideosScreenKt;
import com.velleza.android.ui.home.donation.DonationDetailScreenKt;
import com.velleza.android.ui.home.donation.DonationDetailViewModel;
import com.velleza.android.ui.home.donation.form.DonationFormKt;
import com.velleza.android.ui.home.donation.form.DonationFormViewModel;
import com.velleza.android.ui.khutba.KhutbaDetailScreenKt;
import com.velleza.android.ui.khutba.KhutbaScreenKt;
import com.velleza.android.ui.khutba.KhutbaViewModel;
import com.velleza.android.ui.mediacenter.MediaCenterScreenKt;
import com.velleza.android.ui.mediacenter.MediaCenterViewModel;
import com.velleza.android.ui.permission.PermissionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreeArgumentWithDefaultsRestartLambda implements Function2 {
    /**
     * Fixed at construction, it selects the replayed callee: values 0 to 28 each have a case, and
     * any other value, such as 29 or -1, goes to MediaCenterScreen.
     */
    public final int classId;
    /**
     * The slots are declared in the order arg2, arg1, arg3, but only their names matter, because
     * each branch reads them by name and casts them to the callee's parameter types.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    /**
     * Holds the caller's changed mask; branches set bit 0 to force the replay, e.g. 4 becomes 5
     * before updateChangedFlags.
     */
    public final int changed;
    /**
     * Holds the mask of parameters left at their defaults; every branch passes it unchanged, so
     * the callee defaults the same parameters as in the original call.
     */
    public final int defaults;

    /**
     * Stores the first callback in arg2, the second in arg1 and the view model in arg3. Cases 5,
     * 16 to 20, 22 and 23 read arg2, then arg1, then arg3, so they receive the callbacks in the
     * order given here.
     */
    public ThreeArgumentWithDefaultsRestartLambda(Function1 function1, Function1 function12, ViewModel viewModel, int i, int i2, int i3) {
        this.classId = i3;
        this.arg2 = function1;
        this.arg1 = function12;
        this.arg3 = viewModel;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Puts the first object in arg1, the second in arg3 and the callback in arg2; cases 3 and 4
     * read arg1, arg3, arg2 and so get the values back in constructor order.
     */
    public ThreeArgumentWithDefaultsRestartLambda(Object obj, Object obj2, Function1 function1, int i, int i2, int i3) {
        this.classId = i3;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg2 = function1;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Uses a plain positional layout in which arg1, arg2 and arg3 follow the parameter order,
     * matching branches that read the slots in that order.
     */
    public ThreeArgumentWithDefaultsRestartLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.classId = i3;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch unboxes the Integer it receives and ignores it; the replayed flags come
        // only from the stored changed field.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // arg1 is cast to Integer, so a null id passes the cast and reaches
                // AdhkarDetailScreen as null.
                AdhkarDetailScreenKt.AdhkarDetailScreen((Integer) this.arg1, (Function1) this.arg2, (AdhkarViewModel) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // GradientBackground reads a Modifier, a CommonViewModel and a Function2 content
                // block from the three slots in positional order.
                ScreenBackgroundKt.GradientBackground((Modifier) this.arg1, (CommonViewModel) this.arg2, (Function2) this.arg3, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the gender, then the Function1, then the modifier, in positional order.
                FieldsKt.GenderField((Gender) this.arg1, (Function1) this.arg2, (Modifier) this.arg3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // MobileWithCountryFlagField takes the modifier before the callback, which is why
                // it reads arg3 ahead of arg2.
                FieldsKt.MobileWithCountryFlagField((String) this.arg1, (Modifier) this.arg3, (Function1) this.arg2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses the same slot layout as case 3, with an Integer in arg1 and the view model
                // placed before the callback.
                ContactAndSupportScreenKt.ContactAndSupportScreen((Integer) this.arg1, (ContactAndSupportViewModel) this.arg3, (Function1) this.arg2, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The two Function1 callbacks are told apart only by slot: both casts succeed
                // either way, so swapping the constructor arguments would silently swap the
                // callbacks.
                FatwaArchiveScreenKt.FatwaArchiveScreen((Function1) this.arg2, (Function1) this.arg1, (FatwaArchiveViewModel) this.arg3, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // MyPlacesScreen gets a Function0 from arg1, a PermissionViewModel from arg2 and a
                // MyPlaceViewModel from arg3.
                MyPlacesScreenKt.MyPlacesScreen((Function0) this.arg1, (PermissionViewModel) this.arg2, (MyPlaceViewModel) this.arg3, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // CampaignListItem takes the package, a modifier and a Function0 in positional
                // order.
                CampaignListItemKt.CampaignListItem((Hajj.Package) this.arg1, (Modifier) this.arg2, (Function0) this.arg3, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Computes the flags into a local first; the value is the same bit-0 mask that the
                // other branches build inline.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CampaignSelectionScreenKt.CampaignSelectionScreen((String) this.arg1, (Function1) this.arg2, (CampaignSelectionViewModel) this.arg3, composer9, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 8, 9, 11, 14 and 15 share one shape: a String in arg1, a Function1 in arg2
                // and the screen's view model in arg3.
                HajjCardScreenKt.HajjCardScreen((String) this.arg1, (Function1) this.arg2, (HajjCardViewModel) this.arg3, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 10 and 12 call two different HajjCardBackView functions from separate
                // classes, chosen by the card type cast from arg1: Hajj.HajCard here and
                // Hajj.EmployeeHajCard in case 12.
                HajjCardScreenKt.HajjCardBackView((Hajj.HajCard) this.arg1, (Function0) this.arg2, (Modifier) this.arg3, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                EmployeeHajCardScreenKt.EmployeeHajCardScreen((String) this.arg1, (Function1) this.arg2, (EmployeeHajCardViewModel) this.arg3, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                EmployeeHajCardScreenKt.HajjCardBackView((Hajj.EmployeeHajCard) this.arg1, (Function0) this.arg2, (Modifier) this.arg3, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // arg1 is cast to Long here rather than Integer, so the caller must store a boxed
                // long; an Integer would fail the cast.
                HajjMedicalScreenKt.HajjMedicalScreen((Long) this.arg1, (Function1) this.arg2, (HajjDashboardViewModel) this.arg3, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Uses HajjDashboardViewModel, as case 13 does; only the type of arg1 differs, a
                // String here versus a Long there.
                HajjFollowUpScreenKt.HajjFollowUpScreen((String) this.arg1, (Function1) this.arg2, (HajjDashboardViewModel) this.arg3, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                HajjOtpScreenKt.HajjOtpScreen((String) this.arg1, (Function1) this.arg2, (HajjLoginViewModel) this.arg3, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 16 to 20, 22 and 23 all read arg2 before arg1, matching the first
                // constructor's callback order, and differ only in the callee and its view model
                // type.
                HajjOperatorDashboardScreenKt.HajjOperatorDashboardScreen((Function1) this.arg2, (Function1) this.arg1, (HajjOperatorLoginViewModel) this.arg3, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                AnnouncementPermitScreenKt.AnnouncementPermitScreen((Function1) this.arg2, (Function1) this.arg1, (AnnouncementPermitViewModel) this.arg3, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                WorkPermitScreenKt.WorkPermitScreen((Function1) this.arg2, (Function1) this.arg1, (WorkPermitViewModel) this.arg3, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                AccommodationScreenKt.AccommodationScreen((Function1) this.arg2, (Function1) this.arg1, (AccommodationViewModel) this.arg3, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                FlightScreenKt.FlightScreen((Function1) this.arg2, (Function1) this.arg1, (FlightViewModel) this.arg3, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Unlike every other branch, the stored value reaches ShowTitleTopContent without bit
            // 0 or updateChangedFlags, so a stored 4 arrives as 4.
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags are passed through unchanged here
                FlightScreenKt.ShowTitleTopContent((String) this.arg1, (Modifier) this.arg2, (Function2) this.arg3, composer22, this.changed, this.defaults);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                HajjClinicScreenKt.HajjClinicScreen((Function1) this.arg2, (Function1) this.arg1, (HajClinicViewModel) this.arg3, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                HajjVideosScreenKt.HajjVideosScreen((Function1) this.arg2, (Function1) this.arg1, (HajjVideoViewModel) this.arg3, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The callback in arg2 is cast to Function2, not Function1, so whatever is stored
                // there must take two arguments.
                DonationDetailScreenKt.DonationDetailScreen((String) this.arg1, (Function2) this.arg2, (DonationDetailViewModel) this.arg3, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 25 and 26 both start with a Donation.Project: DonationForm adds a
                // Function1 and its view model, while DonationStatus in case 26 takes a Modifier
                // and a String instead.
                DonationFormKt.DonationForm((Donation.Project) this.arg1, (Function1) this.arg2, (DonationFormViewModel) this.arg3, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                DonationFormKt.DonationStatus((Donation.Project) this.arg1, (Modifier) this.arg2, (String) this.arg3, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                // KhutbaDetailScreen and KhutbaScreen in case 28 share KhutbaViewModel but differ
                // in arg1, Long versus Integer, and in arg2, String versus Function1.
                KhutbaDetailScreenKt.KhutbaDetailScreen((Long) this.arg1, (String) this.arg2, (KhutbaViewModel) this.arg3, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                KhutbaScreenKt.KhutbaScreen((Integer) this.arg1, (Function1) this.arg2, (KhutbaViewModel) this.arg3, composer29, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Any classId outside 0 to 28 lands here; arg1 is read as an Integer, arg2 as a
                // Function1 and arg3 as a MediaCenterViewModel, so a mismatched id fails with
                // ClassCastException before the callee runs.
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaCenterScreenKt.MediaCenterScreen((Integer) this.arg1, (Function1) this.arg2, (MediaCenterViewModel) this.arg3, composer30, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
