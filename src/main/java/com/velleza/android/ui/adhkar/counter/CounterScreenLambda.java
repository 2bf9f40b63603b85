/*
 * Bundles two captured arguments, a flags value and a selector into one (Composer, Integer)
 * function that re-invokes one of thirty composables. The constructor stores all four values.
 * Invoke casts first and second to the types the chosen callee takes, then calls it with first,
 * second, the Composer and the adjusted flags, in that order. Ids 0 to 28 each pick a callee and
 * any other id falls to the Quran registration beneficiary form. The incoming Integer is unboxed
 * and ignored, so only the stored flags reach the callee.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Fatwa;
import com.velleza.android.data.entities.Hajj;
import com.velleza.android.data.entities.HajjOperator;
import com.velleza.android.data.entities.Khutba;
import com.velleza.android.ui.base.InitialPopupKt;
import com.velleza.android.ui.buildingmasjid.BuildingMasjidScreenKt;
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel;
import com.velleza.android.ui.condolences.CondolencesScreenKt;
import com.velleza.android.ui.condolences.CondolencesViewModel;
import com.velleza.android.ui.fatwa.AskForFatwaScreenKt;
import com.velleza.android.ui.fatwa.AskForFatwaViewModel;
import com.velleza.android.ui.fatwa.FatwaArchiveScreenKt;
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailScreenKt;
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel;
import com.velleza.android.ui.hajj.campaign.detail.HajjPlaceGallaryBoxKt;
import com.velleza.android.ui.hajj.card.HajjCardScreenKt;
import com.velleza.android.ui.hajj.card.HajjCardViewModel;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel;
import com.velleza.android.ui.hajjoperator.HajjOperatorDashboardScreenKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitListKt;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitListKt;
import com.velleza.android.ui.hajjservices.flight.FlightScreenKt;
import com.velleza.android.ui.hajjservices.guide.HajjGuide;
import com.velleza.android.ui.hajjservices.guide.HajjGuideScreenKt;
import com.velleza.android.ui.home.appupdate.InAppUpdateKt;
import app.update.AppUpdateBase;
import com.velleza.android.ui.home.donation.DonationDetailScreenKt;
import com.velleza.android.ui.home.donation.DonationDetailState;
import com.velleza.android.ui.khutba.KhutbaArchivePageKt;
import com.velleza.android.ui.khutba.KhutbaDetailData;
import com.velleza.android.ui.khutba.KhutbaDetailScreenKt;
import com.velleza.android.ui.khutba.Language;
import com.velleza.android.ui.khutba.KhutbaViewModel;
import com.velleza.android.ui.login.UserLinkingPopupScreenKt;
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingFormKt;
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel;
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpScreenKt;
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel;
import com.velleza.android.ui.mediacenter.SocialMedia;
import com.velleza.android.ui.mediacenter.SocialMediaPageKt;
import com.velleza.android.ui.mediacenter.WisdomPlatformCategory;
import com.velleza.android.ui.mediacenter.WisdomPlatformPageKt;
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel;
import com.velleza.android.ui.mosquefeedback.SelectRequestTypePageKt;
import com.velleza.android.ui.prayertimes.PrayerTimeDetails;
import com.velleza.android.ui.prayertimes.PrayerTimeScreenKt;
import com.velleza.android.ui.preachingrequest.PreachingRequestScreenKt;
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel;
import com.velleza.android.ui.qurancenter.QuranRegistrationBeneficiaryDetailScreenKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Its (Composer, Integer) -> Unit shape matches the block Jetpack Compose keeps to re-run a
 * composable; each instance carries everything the re-run needs in its four fields.
 */
public final class CounterScreenLambda implements Function2 {
    /**
     * Picks the switch case; it comes from the constructor's last parameter and, like the other
     * fields, never changes.
     */
    public final int classId;
    /**
     * Always the callee's first argument; a value whose type does not match the case for classId
     * throws ClassCastException at the cast, before the callee is reached.
     */
    public final Object first;
    /**
     * Always the callee's second argument, cast per case the same way; a null passes any cast
     * unchanged.
     */
    public final Object second;
    /**
     * Flags from the constructor's third parameter; invoke never passes them raw but ORs in 1 and
     * runs the result through updateChangedFlags.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer; obj2 is then unboxed and thrown away, so it must be a non-null
        // Integer even though its value never reaches a callee.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Cases differ in what they pass on. Most pass RecomposeScopeImplKt.updateChangedFlags(changed | 1), with the lowest bit
        // forced on, while others pass changed unchanged. Keep each case's form as it is when
        // editing, since each callee receives exactly that value.
        int i = this.changed;
        // Each id is tied to fixed types for first and second, so the id given to the constructor
        // must match the objects stored with it.
        switch (this.classId) {
            case 0:
                Function1 function1 = (Function1) this.second;
                CounterTemplate counterTemplate = (CounterTemplate) this.first;
                // Bit 0 is the flag Compose reads as a forced call, so the callee runs its body
                // rather than skipping on unchanged arguments.
                CounterActionSheetKt.CounterTemplateRow(counterTemplate, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                // Every case returns Unit.INSTANCE, so the caller gets no sign of which composable
                // ran.
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = (Function2) this.second;
                // Both captures are lambdas here: the Function0 sits in first and the Function2 in
                // second, matching InitialPopup's parameter order.
                Function0 function0 = (Function0) this.first;
                InitialPopupKt.InitialPopup(function0, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                Function0 function02 = (Function0) this.second;
                BuildingMasjidViewModel buildingMasjidViewModel = (BuildingMasjidViewModel) this.first;
                // Ids 2, 4, 7, 12, 13, 15, 22 and 23 each pair their first object with a Function0
                // in second.
                BuildingMasjidScreenKt.BuildingMasjidContent(buildingMasjidViewModel, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                Function1 function12 = (Function1) this.second;
                CondolencesViewModel condolencesViewModel = (CondolencesViewModel) this.first;
                CondolencesScreenKt.CondolencesContent(condolencesViewModel, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                Function0 function03 = (Function0) this.second;
                AskForFatwaViewModel askForFatwaViewModel = (AskForFatwaViewModel) this.first;
                AskForFatwaScreenKt.AskForFatwaContent(askForFatwaViewModel, function03, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                Function1 function13 = (Function1) this.second;
                Fatwa.FatwaItem fatwaItem = (Fatwa.FatwaItem) this.first;
                // This case and several below (9, 10, 11, 14, 15, 16, 18, 19, 20, 24, 25, 28) hand
                // changed straight through, without the | 1 and updateChangedFlags step.
                FatwaArchiveScreenKt.FatwaCard(fatwaItem, function13, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 6:
                // Ids 6 and 8 store a Modifier in second, so the layout modifier applied by the
                // callee is the one captured at construction.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                CampaignDetailViewModel campaignDetailViewModel = (CampaignDetailViewModel) this.first;
                CampaignDetailScreenKt.Terms(campaignDetailViewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                Function0 function04 = (Function0) this.second;
                CampaignDetailViewModel campaignDetailViewModel2 = (CampaignDetailViewModel) this.first;
                // Ids 6 and 7 both take a CampaignDetailViewModel as first but run different
                // callees, Terms and TermsDialog, with a different second type.
                CampaignDetailScreenKt.TermsDialog(campaignDetailViewModel2, function04, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.second;
                Hajj.PackageDetail packageDetail = (Hajj.PackageDetail) this.first;
                HajjPlaceGallaryBoxKt.HajjPlaceGallaryBox(packageDetail, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                // Ids 9, 10 and 20 keep a view model in second and a data object in first; the
                // callee still takes first before second.
                HajjCardViewModel hajjCardViewModel = (HajjCardViewModel) this.second;
                Hajj.HajCard hajCard = (Hajj.HajCard) this.first;
                HajjCardScreenKt.HajjCardDetails(hajCard, hajjCardViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 10:
                EmployeeHajCardViewModel employeeHajCardViewModel = (EmployeeHajCardViewModel) this.second;
                Hajj.EmployeeHajCard employeeHajCard = (Hajj.EmployeeHajCard) this.first;
                EmployeeHajCardScreenKt.EmployeeHajCardDetails(employeeHajCard, employeeHajCardViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 11:
                Function1 function15 = (Function1) this.second;
                HajjOperator.HajjOperatorDetails hajjOperatorDetails = (HajjOperator.HajjOperatorDetails) this.first;
                HajjOperatorDashboardScreenKt.HajjOperatorDashboardContent(hajjOperatorDetails, function15, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 12:
                Function0 function05 = (Function0) this.second;
                HajjOperator.AnnouncementPermitListItem announcementPermitListItem = (HajjOperator.AnnouncementPermitListItem) this.first;
                AnnouncementPermitListKt.AnnouncementPermitItem(announcementPermitListItem, function05, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 13:
                Function0 function06 = (Function0) this.second;
                HajjOperator.WorkPermit workPermit = (HajjOperator.WorkPermit) this.first;
                WorkPermitListKt.WorkPermitItem(workPermit, function06, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 14:
                // A null Long passes the cast and reaches FlightNumber as null; a non-Long value
                // fails here.
                Long l = (Long) this.second;
                String str = (String) this.first;
                FlightScreenKt.FlightNumber(str, l, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 15:
                Function0 function07 = (Function0) this.second;
                HajjGuide hajjGuide = (HajjGuide) this.first;
                HajjGuideScreenKt.GuideItem(hajjGuide, function07, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 16:
                Function2 function24 = (Function2) this.second;
                AppUpdateBase appUpdate = (AppUpdateBase) this.first;
                // The Function2 held by ids 16, 17 and 27 is handed to the callee uncalled; this
                // lambda only forwards it.
                InAppUpdateKt.MandatoryCheck(appUpdate, function24, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 17:
                Function2 function25 = (Function2) this.second;
                DonationDetailState donationDetailState = (DonationDetailState) this.first;
                // Id 17 hands DonationContent the DonationDetailState object stored at
                // construction, not one looked up at invoke time.
                DonationDetailScreenKt.DonationContent(donationDetailState, function25, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 18:
                Function1 function16 = (Function1) this.second;
                Khutba.KhutbaArchive khutbaArchive = (Khutba.KhutbaArchive) this.first;
                KhutbaArchivePageKt.ArchiveItem(khutbaArchive, function16, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 19:
                // This Language is com.velleza.android.ui.khutba.Language, a different type from
                // the util Language that CounterNavigationAction sends, so the two cannot be
                // swapped.
                Language language = (Language) this.second;
                String str2 = (String) this.first;
                KhutbaDetailScreenKt.KhutbaHtml(str2, language, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 20:
                KhutbaViewModel khutbaViewModel = (KhutbaViewModel) this.second;
                KhutbaDetailData khutbaDetailData = (KhutbaDetailData) this.first;
                // KhutbaNumberTab gets the detail data first and the view model second, the same
                // first-then-second order as every case.
                KhutbaDetailScreenKt.KhutbaNumberTab(khutbaDetailData, khutbaViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 21:
                Function0 function08 = (Function0) this.second;
                Function0 function09 = (Function0) this.first;
                // Id 21 stores two Function0 values; first becomes the popup's first action and
                // second its second, so swapping them at construction swaps the actions.
                UserLinkingPopupScreenKt.AskProfileExistPopup(function09, function08, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 22:
                Function0 function010 = (Function0) this.second;
                CorporateOtpLinkingViewModel corporateOtpLinkingViewModel = (CorporateOtpLinkingViewModel) this.first;
                CorporateOtpLinkingFormKt.CorporateOtpLinkingForm(corporateOtpLinkingViewModel, function010, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 23:
                Function0 function011 = (Function0) this.second;
                CorporateEnterOtpViewModel corporateEnterOtpViewModel = (CorporateEnterOtpViewModel) this.first;
                // Ids 22 and 23 forward a corporate OTP view model with a Function0; the flags
                // they send match every other case.
                CorporateEnterOtpScreenKt.CorporateEnterOtpForm(corporateEnterOtpViewModel, function011, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 24:
                String str3 = (String) this.second;
                // Here second holds a String and first the SocialMedia item.
                SocialMedia socialMediaItem = (SocialMedia) this.first;
                SocialMediaPageKt.SocialMediaItem(socialMediaItem, str3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 25:
                Function1 function17 = (Function1) this.second;
                WisdomPlatformCategory wisdomPlatformCategory = (WisdomPlatformCategory) this.first;
                WisdomPlatformPageKt.WisdomPlatformItem(wisdomPlatformCategory, function17, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 26:
                // Id 26 keeps the view model in second, like 9, 10 and 20, while first holds the
                // Function0 that goes first to the page.
                Function0 function012 = (Function0) this.first;
                MosqueFeedbackViewModel mosqueFeedbackViewModel = (MosqueFeedbackViewModel) this.second;
                SelectRequestTypePageKt.SelectRequestTypePage(function012, mosqueFeedbackViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 27:
                Function2 function26 = (Function2) this.second;
                PrayerTimeDetails prayerTimeDetails = (PrayerTimeDetails) this.first;
                PrayerTimeScreenKt.PrayerTimeListView(prayerTimeDetails, function26, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 28:
                Function1 function18 = (Function1) this.second;
                PreachingRequestViewModel preachingRequestViewModel = (PreachingRequestViewModel) this.first;
                // Ids 0, 3, 5, 11, 18, 25, 28 and the default pair their first object with a
                // Function1 in second.
                PreachingRequestScreenKt.PreachingContent(preachingRequestViewModel, function18, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                // Id 29 and any id outside 0 to 28 land here, so an unknown id still casts first
                // to QuranRegistrationViewModel and second to Function1 and throws
                // ClassCastException if they differ.
                Function1 function19 = (Function1) this.second;
                QuranRegistrationViewModel quranRegistrationViewModel = (QuranRegistrationViewModel) this.first;
                QuranRegistrationBeneficiaryDetailScreenKt.BeneficiaryFetchForm(quranRegistrationViewModel, function19, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters run (first, second, changed, classId), the reverse of CounterNavigationAction,
     * which takes its id first; swapping the two ints runs a different case with the id used as
     * flags. For example (viewModel, callback, 0, 28) runs PreachingContent with flags
     * updateChangedFlags(1).
     */
    public CounterScreenLambda(Object obj, Object obj2, int i, int i2) {
        // classId and changed are set from the two trailing ints; first and second are stored as
        // given without checks, so a type mismatch surfaces only when invoke casts them.
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }
}
