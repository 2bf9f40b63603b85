/*
 * Supplies Hilt's view model factory with a table from view model class names to providers. The
 * constructor creates one ViewModelSwitchingProvider per index, each holding the application
 * component and this object. getHiltViewModelMap pairs each class name with the provider whose
 * index is that name's position in the table. The assisted map is always empty, so every lookup
 * goes through the class-name table.
 */
package com.velleza.android;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import component.ComponentMarker;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoriesImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ComponentMarker {
    /**
     * Builds one ViewModelSwitchingProvider for each index from 0 to 81, each given the
     * application component and this object. They are stored as they are, without the DoubleCheck
     * or SingleCheck wrapping that AppComponent uses.
     */
    public ViewModelFactoriesImpl(AppComponent appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateRegistryOwner) {
        this.viewModelStoreOwner = savedStateRegistryOwner;
        factory0 = new ViewModelSwitchingProvider(appComponentImpl, this, 0);
        factory1 = new ViewModelSwitchingProvider(appComponentImpl, this, 1);
        factory2 = new ViewModelSwitchingProvider(appComponentImpl, this, 2);
        factory3 = new ViewModelSwitchingProvider(appComponentImpl, this, 3);
        factory4 = new ViewModelSwitchingProvider(appComponentImpl, this, 4);
        factory5 = new ViewModelSwitchingProvider(appComponentImpl, this, 5);
        factory6 = new ViewModelSwitchingProvider(appComponentImpl, this, 6);
        factory7 = new ViewModelSwitchingProvider(appComponentImpl, this, 7);
        factory8 = new ViewModelSwitchingProvider(appComponentImpl, this, 8);
        factory9 = new ViewModelSwitchingProvider(appComponentImpl, this, 9);
        factory10 = new ViewModelSwitchingProvider(appComponentImpl, this, 10);
        factory11 = new ViewModelSwitchingProvider(appComponentImpl, this, 11);
        factory12 = new ViewModelSwitchingProvider(appComponentImpl, this, 12);
        factory13 = new ViewModelSwitchingProvider(appComponentImpl, this, 13);
        factory14 = new ViewModelSwitchingProvider(appComponentImpl, this, 14);
        factory15 = new ViewModelSwitchingProvider(appComponentImpl, this, 15);
        factory16 = new ViewModelSwitchingProvider(appComponentImpl, this, 16);
        factory17 = new ViewModelSwitchingProvider(appComponentImpl, this, 17);
        factory18 = new ViewModelSwitchingProvider(appComponentImpl, this, 18);
        factory19 = new ViewModelSwitchingProvider(appComponentImpl, this, 19);
        factory20 = new ViewModelSwitchingProvider(appComponentImpl, this, 20);
        factory21 = new ViewModelSwitchingProvider(appComponentImpl, this, 21);
        factory22 = new ViewModelSwitchingProvider(appComponentImpl, this, 22);
        factory23 = new ViewModelSwitchingProvider(appComponentImpl, this, 23);
        factory24 = new ViewModelSwitchingProvider(appComponentImpl, this, 24);
        factory25 = new ViewModelSwitchingProvider(appComponentImpl, this, 25);
        factory26 = new ViewModelSwitchingProvider(appComponentImpl, this, 26);
        factory27 = new ViewModelSwitchingProvider(appComponentImpl, this, 27);
        factory28 = new ViewModelSwitchingProvider(appComponentImpl, this, 28);
        factory29 = new ViewModelSwitchingProvider(appComponentImpl, this, 29);
        factory30 = new ViewModelSwitchingProvider(appComponentImpl, this, 30);
        factory31 = new ViewModelSwitchingProvider(appComponentImpl, this, 31);
        factory32 = new ViewModelSwitchingProvider(appComponentImpl, this, 32);
        factory33 = new ViewModelSwitchingProvider(appComponentImpl, this, 33);
        factory34 = new ViewModelSwitchingProvider(appComponentImpl, this, 34);
        factory35 = new ViewModelSwitchingProvider(appComponentImpl, this, 35);
        factory36 = new ViewModelSwitchingProvider(appComponentImpl, this, 36);
        factory37 = new ViewModelSwitchingProvider(appComponentImpl, this, 37);
        factory38 = new ViewModelSwitchingProvider(appComponentImpl, this, 38);
        factory39 = new ViewModelSwitchingProvider(appComponentImpl, this, 39);
        factory40 = new ViewModelSwitchingProvider(appComponentImpl, this, 40);
        factory41 = new ViewModelSwitchingProvider(appComponentImpl, this, 41);
        factory42 = new ViewModelSwitchingProvider(appComponentImpl, this, 42);
        factory43 = new ViewModelSwitchingProvider(appComponentImpl, this, 43);
        factory44 = new ViewModelSwitchingProvider(appComponentImpl, this, 44);
        factory45 = new ViewModelSwitchingProvider(appComponentImpl, this, 45);
        factory46 = new ViewModelSwitchingProvider(appComponentImpl, this, 46);
        factory47 = new ViewModelSwitchingProvider(appComponentImpl, this, 47);
        factory48 = new ViewModelSwitchingProvider(appComponentImpl, this, 48);
        factory49 = new ViewModelSwitchingProvider(appComponentImpl, this, 49);
        factory50 = new ViewModelSwitchingProvider(appComponentImpl, this, 50);
        factory51 = new ViewModelSwitchingProvider(appComponentImpl, this, 51);
        factory52 = new ViewModelSwitchingProvider(appComponentImpl, this, 52);
        factory53 = new ViewModelSwitchingProvider(appComponentImpl, this, 53);
        factory54 = new ViewModelSwitchingProvider(appComponentImpl, this, 54);
        factory55 = new ViewModelSwitchingProvider(appComponentImpl, this, 55);
        factory56 = new ViewModelSwitchingProvider(appComponentImpl, this, 56);
        factory57 = new ViewModelSwitchingProvider(appComponentImpl, this, 57);
        factory58 = new ViewModelSwitchingProvider(appComponentImpl, this, 58);
        factory59 = new ViewModelSwitchingProvider(appComponentImpl, this, 59);
        factory60 = new ViewModelSwitchingProvider(appComponentImpl, this, 60);
        factory61 = new ViewModelSwitchingProvider(appComponentImpl, this, 61);
        factory62 = new ViewModelSwitchingProvider(appComponentImpl, this, 62);
        factory63 = new ViewModelSwitchingProvider(appComponentImpl, this, 63);
        factory64 = new ViewModelSwitchingProvider(appComponentImpl, this, 64);
        factory65 = new ViewModelSwitchingProvider(appComponentImpl, this, 65);
        factory66 = new ViewModelSwitchingProvider(appComponentImpl, this, 66);
        factory67 = new ViewModelSwitchingProvider(appComponentImpl, this, 67);
        factory68 = new ViewModelSwitchingProvider(appComponentImpl, this, 68);
        factory69 = new ViewModelSwitchingProvider(appComponentImpl, this, 69);
        factory70 = new ViewModelSwitchingProvider(appComponentImpl, this, 70);
        factory71 = new ViewModelSwitchingProvider(appComponentImpl, this, 71);
        factory72 = new ViewModelSwitchingProvider(appComponentImpl, this, 72);
        factory73 = new ViewModelSwitchingProvider(appComponentImpl, this, 73);
        factory74 = new ViewModelSwitchingProvider(appComponentImpl, this, 74);
        factory75 = new ViewModelSwitchingProvider(appComponentImpl, this, 75);
        factory76 = new ViewModelSwitchingProvider(appComponentImpl, this, 76);
        factory77 = new ViewModelSwitchingProvider(appComponentImpl, this, 77);
        factory78 = new ViewModelSwitchingProvider(appComponentImpl, this, 78);
        factory79 = new ViewModelSwitchingProvider(appComponentImpl, this, 79);
        factory80 = new ViewModelSwitchingProvider(appComponentImpl, this, 80);
        factory81 = new ViewModelSwitchingProvider(appComponentImpl, this, 81);
    }


    /**
     * Assigned before any factory is built, so it is already set when a factory is handed this
     * instance.
     */
    public final SavedStateHandle viewModelStoreOwner;


    /**
     * Index 0, registered under the AccommodationViewModel class name.
     */
    public final ViewModelSwitchingProvider factory0;

    /**
     * Index 1, registered under the AdhkarViewModel class name.
     */
    public final ViewModelSwitchingProvider factory1;

    /**
     * Index 2, registered under the AnnouncementPermitViewModel class name.
     */
    public final ViewModelSwitchingProvider factory2;

    /**
     * Index 3, registered under the AskForFatwaViewModel class name.
     */
    public final ViewModelSwitchingProvider factory3;

    /**
     * Index 4, registered under the AuthViewModel class name.
     */
    public final ViewModelSwitchingProvider factory4;

    /**
     * Index 5, registered under the BuildingMasjidViewModel class name.
     */
    public final ViewModelSwitchingProvider factory5;

    /**
     * Index 6, registered under the CampaignDetailViewModel class name.
     */
    public final ViewModelSwitchingProvider factory6;

    /**
     * Index 7, registered under the CampaignSelectionViewModel class name.
     */
    public final ViewModelSwitchingProvider factory7;

    /**
     * Index 8, registered under the CitySelectionViewModel class name.
     */
    public final ViewModelSwitchingProvider factory8;

    /**
     * Index 9, registered under the CommonViewModel class name in ui.base.
     */
    public final ViewModelSwitchingProvider factory9;

    /**
     * Index 10, registered under the CondolencesViewModel class name.
     */
    public final ViewModelSwitchingProvider factory10;

    /**
     * Index 11, registered under the ContactAndSupportViewModel class name.
     */
    public final ViewModelSwitchingProvider factory11;

    /**
     * Index 12, registered under the CorporateCredentialLinkingViewModel class name.
     */
    public final ViewModelSwitchingProvider factory12;

    /**
     * Index 13, registered under the CorporateEnterOtpViewModel class name.
     */
    public final ViewModelSwitchingProvider factory13;

    /**
     * Index 14, registered under the CorporateLoginViewModel class name.
     */
    public final ViewModelSwitchingProvider factory14;

    /**
     * Index 15, registered under the CorporateOtpLinkingViewModel class name.
     */
    public final ViewModelSwitchingProvider factory15;

    /**
     * Index 16, registered under the CounterViewModel class name.
     */
    public final ViewModelSwitchingProvider factory16;

    /**
     * Index 17, registered under the CreateAlertViewModel class name.
     */
    public final ViewModelSwitchingProvider factory17;

    /**
     * Index 18, registered under the CreateOrganizationViewModel class name.
     */
    public final ViewModelSwitchingProvider factory18;

    /**
     * Index 19, registered under the DashboardViewModel class name.
     */
    public final ViewModelSwitchingProvider factory19;

    /**
     * Index 20, registered under the DigitalLibraryDetailViewModel class name.
     */
    public final ViewModelSwitchingProvider factory20;

    /**
     * Index 21, registered under the DigitalLibraryViewModel class name.
     */
    public final ViewModelSwitchingProvider factory21;

    /**
     * Index 22, registered under the DonationDetailViewModel class name.
     */
    public final ViewModelSwitchingProvider factory22;

    /**
     * Index 23, registered under the DonationFormViewModel class name.
     */
    public final ViewModelSwitchingProvider factory23;

    /**
     * Index 24, registered under the DonationPaymentViewModel class name.
     */
    public final ViewModelSwitchingProvider factory24;

    /**
     * Index 25, registered under the DonationViewModel class name.
     */
    public final ViewModelSwitchingProvider factory25;

    /**
     * Index 26, registered under the EmployeeHajCardViewModel class name.
     */
    public final ViewModelSwitchingProvider factory26;

    /**
     * Index 27, registered under the FatwaArchiveViewModel class name.
     */
    public final ViewModelSwitchingProvider factory27;

    /**
     * Index 28, registered under the FavoriteServiceViewModel class name.
     */
    public final ViewModelSwitchingProvider factory28;

    /**
     * Index 29, registered under the FeeListViewModel class name.
     */
    public final ViewModelSwitchingProvider factory29;

    /**
     * Index 30, registered under the FlightViewModel class name.
     */
    public final ViewModelSwitchingProvider factory30;

    /**
     * Index 31, registered under the HajClinicViewModel class name.
     */
    public final ViewModelSwitchingProvider factory31;

    /**
     * Index 32, registered under the HajFeedbackViewModel class name.
     */
    public final ViewModelSwitchingProvider factory32;

    /**
     * Index 33, registered under the HajJourneyViewModel class name.
     */
    public final ViewModelSwitchingProvider factory33;

    /**
     * Index 34, registered under the HajLecturesViewModel class name.
     */
    public final ViewModelSwitchingProvider factory34;

    /**
     * Index 35, registered under the HajjCardViewModel class name.
     */
    public final ViewModelSwitchingProvider factory35;

    /**
     * Index 36, registered under the HajjCommitteeRequestViewModel class name.
     */
    public final ViewModelSwitchingProvider factory36;

    /**
     * Index 37, registered under the HajjDashboardViewModel class name.
     */
    public final ViewModelSwitchingProvider factory37;

    /**
     * Index 38, registered under the HajjFamilyMemberViewModel class name.
     */
    public final ViewModelSwitchingProvider factory38;

    /**
     * Index 39, registered under the HajjGuideViewModel class name.
     */
    public final ViewModelSwitchingProvider factory39;

    /**
     * Index 40, registered under the HajjLoginViewModel class name.
     */
    public final ViewModelSwitchingProvider factory40;

    /**
     * Index 41, registered under the HajjOperatorLoginViewModel class name.
     */
    public final ViewModelSwitchingProvider factory41;

    /**
     * Index 42, registered under the HajjRegistrationViewModel class name.
     */
    public final ViewModelSwitchingProvider factory42;

    /**
     * Index 43, registered under the HajjVideoViewModel class name.
     */
    public final ViewModelSwitchingProvider factory43;

    /**
     * Index 44, registered under the IssueAnnouncementPermitViewModel class name.
     */
    public final ViewModelSwitchingProvider factory44;

    /**
     * Index 45, registered under the IssueWorkPermitViewModel class name.
     */
    public final ViewModelSwitchingProvider factory45;

    /**
     * Index 46, registered under the KhutbaViewModel class name.
     */
    public final ViewModelSwitchingProvider factory46;

    /**
     * Index 47, registered under the LicenseRenewalViewModel class name.
     */
    public final ViewModelSwitchingProvider factory47;

    /**
     * Index 48, registered under the LogViewModel class name.
     */
    public final ViewModelSwitchingProvider factory48;

    /**
     * Index 49, registered under the MainViewModel class name in ui.base.
     */
    public final ViewModelSwitchingProvider factory49;

    /**
     * Index 50, registered under the MediaCenterViewModel class name.
     */
    public final ViewModelSwitchingProvider factory50;

    /**
     * Index 51, registered under the MosqueFeedbackViewModel class name.
     */
    public final ViewModelSwitchingProvider factory51;

    /**
     * Index 52, registered under the MosqueLessonViewModel class name.
     */
    public final ViewModelSwitchingProvider factory52;

    /**
     * Index 53, registered under the MyAdhkarViewModel class name.
     */
    public final ViewModelSwitchingProvider factory53;

    /**
     * Index 54, registered under the MyPlaceViewModel class name.
     */
    public final ViewModelSwitchingProvider factory54;

    /**
     * Index 55, registered under the NearestMasjidViewModel class name.
     */
    public final ViewModelSwitchingProvider factory55;

    /**
     * Index 56, registered under the OpinionOnKhutbaViewModel class name.
     */
    public final ViewModelSwitchingProvider factory56;

    /**
     * Index 57, registered under the PaymentHistoryViewModel class name.
     */
    public final ViewModelSwitchingProvider factory57;

    /**
     * Index 58, registered under the PermissionViewModel class name.
     */
    public final ViewModelSwitchingProvider factory58;

    /**
     * Index 59, registered under the PrayerTimeViewModel class name.
     */
    public final ViewModelSwitchingProvider factory59;

    /**
     * Index 60, registered under the PreachingRequestViewModel class name.
     */
    public final ViewModelSwitchingProvider factory60;

    /**
     * Index 61, registered under the PreachingViewModel class name.
     */
    public final ViewModelSwitchingProvider factory61;

    /**
     * Index 62, registered under the QiblaViewModel class name.
     */
    public final ViewModelSwitchingProvider factory62;

    /**
     * Index 63, registered under the QuranDetailViewModel class name.
     */
    public final ViewModelSwitchingProvider factory63;

    /**
     * Index 64, registered under the QuranMemorizationViewModel class name.
     */
    public final ViewModelSwitchingProvider factory64;

    /**
     * Index 65, registered under the QuranRegistrationTypeSelectionViewModel class name.
     */
    public final ViewModelSwitchingProvider factory65;

    /**
     * Index 66, registered under the QuranRegistrationViewModel class name.
     */
    public final ViewModelSwitchingProvider factory66;

    /**
     * Index 67, registered under the RegistrationViewModel class name.
     */
    public final ViewModelSwitchingProvider factory67;

    /**
     * Index 68, registered under the SearchViewModel class name.
     */
    public final ViewModelSwitchingProvider factory68;

    /**
     * Index 69, registered under the SendMessageViewModel class name.
     */
    public final ViewModelSwitchingProvider factory69;

    /**
     * Index 70, registered under the ServiceViewModel class name.
     */
    public final ViewModelSwitchingProvider factory70;

    /**
     * Index 71, registered under the SettingsViewModel class name.
     */
    public final ViewModelSwitchingProvider factory71;

    /**
     * Index 72, registered under the SocialMediaViewModel class name.
     */
    public final ViewModelSwitchingProvider factory72;

    /**
     * Index 73, registered under the StudentDashboardViewModel class name.
     */
    public final ViewModelSwitchingProvider factory73;

    /**
     * Index 74, registered under the StudentPaymentViewModel class name.
     */
    public final ViewModelSwitchingProvider factory74;

    /**
     * Index 75, registered under the StudentProfileViewModel class name.
     */
    public final ViewModelSwitchingProvider factory75;

    /**
     * Index 76, registered under the SuggestTopicViewModel class name.
     */
    public final ViewModelSwitchingProvider factory76;

    /**
     * Index 77, registered under the UaePassViewModel class name.
     */
    public final ViewModelSwitchingProvider factory77;

    /**
     * Index 78, registered under the UserLinkingViewModel class name.
     */
    public final ViewModelSwitchingProvider factory78;

    /**
     * Index 79, registered under the WaqfRentViewModel class name.
     */
    public final ViewModelSwitchingProvider factory79;

    /**
     * Index 80, registered under the WorkPermitViewModel class name.
     */
    public final ViewModelSwitchingProvider factory80;

    /**
     * Index 81, registered under the ZakatViewModel class name, the last entry.
     */
    public final ViewModelSwitchingProvider factory81;

    /**
     * The view model classes' names, each with the factory of its index, for HiltViewModelFactory.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // 82 is the entry count, one for each factory field from factory0 to factory81.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(82);
        // Entries run in case-sensitive alphabetical order of simple class names, and factoryN is
        // the Nth name in that order counting from zero. For example, HajClinicViewModel at 31
        // comes before HajjCardViewModel at 35 because uppercase C sorts before lowercase j.
        builder.put("com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel", factory0);
        builder.put("com.velleza.android.ui.adhkar.AdhkarViewModel", factory1);
        builder.put("com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel", factory2);
        builder.put("com.velleza.android.ui.fatwa.AskForFatwaViewModel", factory3);
        builder.put("com.velleza.android.ui.login.authcheck.AuthViewModel", factory4);
        builder.put("com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel", factory5);
        builder.put("com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel", factory6);
        builder.put("com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel", factory7);
        builder.put("com.velleza.android.ui.cityselection.CitySelectionViewModel", factory8);
        builder.put("com.velleza.android.ui.base.CommonViewModel", factory9);
        builder.put("com.velleza.android.ui.condolences.CondolencesViewModel", factory10);
        builder.put("com.velleza.android.ui.contact.ContactAndSupportViewModel", factory11);
        builder.put("com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel", factory12);
        builder.put("com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel", factory13);
        builder.put("com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel", factory14);
        builder.put("com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel", factory15);
        builder.put("com.velleza.android.ui.adhkar.counter.CounterViewModel", factory16);
        builder.put("com.velleza.android.ui.alert.CreateAlertViewModel", factory17);
        builder.put("com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel", factory18);
        builder.put("com.velleza.android.ui.dashboard.DashboardViewModel", factory19);
        builder.put("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel", factory20);
        builder.put("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel", factory21);
        builder.put("com.velleza.android.ui.home.donation.DonationDetailViewModel", factory22);
        builder.put("com.velleza.android.ui.home.donation.form.DonationFormViewModel", factory23);
        builder.put("com.velleza.android.ui.home.donation.DonationPaymentViewModel", factory24);
        builder.put("com.velleza.android.ui.home.donation.DonationViewModel", factory25);
        builder.put("com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel", factory26);
        builder.put("com.velleza.android.ui.fatwa.FatwaArchiveViewModel", factory27);
        builder.put("com.velleza.android.ui.home.slider.FavoriteServiceViewModel", factory28);
        builder.put("com.velleza.android.ui.studentportal.feelist.FeeListViewModel", factory29);
        builder.put("com.velleza.android.ui.hajjservices.flight.FlightViewModel", factory30);
        builder.put("com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel", factory31);
        builder.put("com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel", factory32);
        builder.put("com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel", factory33);
        builder.put("com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel", factory34);
        builder.put("com.velleza.android.ui.hajj.card.HajjCardViewModel", factory35);
        builder.put("com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel", factory36);
        builder.put("com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel", factory37);
        builder.put("com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel", factory38);
        builder.put("com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel", factory39);
        builder.put("com.velleza.android.ui.hajj.login.HajjLoginViewModel", factory40);
        builder.put("com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel", factory41);
        builder.put("com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel", factory42);
        builder.put("com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel", factory43);
        builder.put("com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel", factory44);
        builder.put("com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel", factory45);
        builder.put("com.velleza.android.ui.khutba.KhutbaViewModel", factory46);
        builder.put("com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel", factory47);
        builder.put("com.velleza.android.ui.log.LogViewModel", factory48);
        builder.put("com.velleza.android.ui.base.MainViewModel", factory49);
        builder.put("com.velleza.android.ui.mediacenter.MediaCenterViewModel", factory50);
        builder.put("com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel", factory51);
        builder.put("com.velleza.android.ui.mosquelesson.MosqueLessonViewModel", factory52);
        builder.put("com.velleza.android.ui.adhkar.MyAdhkarViewModel", factory53);
        builder.put("com.velleza.android.ui.hajj.MyPlaceViewModel", factory54);
        builder.put("com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel", factory55);
        builder.put("com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaViewModel", factory56);
        builder.put("com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryViewModel", factory57);
        builder.put("com.velleza.android.ui.permission.PermissionViewModel", factory58);
        builder.put("com.velleza.android.ui.prayertimes.PrayerTimeViewModel", factory59);
        builder.put("com.velleza.android.ui.preachingrequest.PreachingRequestViewModel", factory60);
        builder.put("com.velleza.android.ui.preaching.PreachingViewModel", factory61);
        builder.put("com.velleza.android.ui.qibla.QiblaViewModel", factory62);
        builder.put("com.velleza.android.ui.qurandetail.QuranDetailViewModel", factory63);
        builder.put("com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel", factory64);
        builder.put("com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionViewModel", factory65);
        builder.put("com.velleza.android.ui.qurancenter.QuranRegistrationViewModel", factory66);
        builder.put("com.velleza.android.ui.registration.RegistrationViewModel", factory67);
        builder.put("com.velleza.android.ui.search.SearchViewModel", factory68);
        builder.put("com.velleza.android.ui.contact.SendMessageViewModel", factory69);
        builder.put("com.velleza.android.ui.services.ServiceViewModel", factory70);
        builder.put("com.velleza.android.ui.settings.SettingsViewModel", factory71);
        builder.put("com.velleza.android.ui.mediacenter.SocialMediaViewModel", factory72);
        builder.put("com.velleza.android.ui.studentportal.StudentDashboardViewModel", factory73);
        builder.put("com.velleza.android.ui.studentportal.feelist.StudentPaymentViewModel", factory74);
        builder.put("com.velleza.android.ui.studentportal.studentprofile.StudentProfileViewModel", factory75);
        builder.put("com.velleza.android.ui.khutba.suggesttopic.SuggestTopicViewModel", factory76);
        builder.put("com.velleza.android.ui.login.UaePassViewModel", factory77);
        builder.put("com.velleza.android.ui.login.UserLinkingViewModel", factory78);
        builder.put("com.velleza.android.ui.waqfrent.WaqfRentViewModel", factory79);
        builder.put("com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel", factory80);
        builder.put("com.velleza.android.ui.zakat.ZakatViewModel", factory81);
        // buildOrThrow throws IllegalArgumentException if a class name was put twice.
        // LazyClassKeyMap then answers lookups by Class through the class's name, so a class
        // renamed without updating its string here is not found.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Always returns an empty map, so no class is registered for assisted creation.
        return ImmutableMap.of();
    }
}
