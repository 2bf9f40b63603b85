package com.velleza.android;

/**
 * Hands out the view model key set for one activity scope. Both components are kept from
 * construction, and a() reads neither of them.
 */
public final class ViewModelMapProvider implements ActivityScopeComponent, F7.a_2, F7.g_2, J7.a_2 {
    public final AppComponent appComponent;
    public final ActivityComponentImpl activityComponent;

    // Fully qualified view model class names, each mapped to TRUE.
    public final K7.b_2 a() {
        // 82 is the number of z calls below. Keep it equal to that count when a view model is
        // added or removed.
        j6.o_2.d(82, "expectedSize");
        I8.z_2 builder = new I8.z_2(82);
        // Every entry shares this one Boolean.TRUE, so the map carries meaning only through its
        // keys.
        Boolean bool = Boolean.TRUE;
        // Keys are full class names sorted by simple class name, and each name appears once. A
        // renamed or moved view model needs its string changed here too, since nothing ties the
        // text to the class.
        builder.z("com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel", bool);
        builder.z("com.velleza.android.ui.adhkar.AdhkarViewModel", bool);
        builder.z("com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel", bool);
        builder.z("com.velleza.android.ui.fatwa.AskForFatwaViewModel", bool);
        builder.z("com.velleza.android.ui.login.authcheck.AuthViewModel", bool);
        builder.z("com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel", bool);
        builder.z("com.velleza.android.ui.cityselection.CitySelectionViewModel", bool);
        builder.z("com.velleza.android.ui.base.CommonViewModel", bool);
        builder.z("com.velleza.android.ui.condolences.CondolencesViewModel", bool);
        builder.z("com.velleza.android.ui.contact.ContactAndSupportViewModel", bool);
        builder.z("com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel", bool);
        builder.z("com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel", bool);
        builder.z("com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel", bool);
        builder.z("com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel", bool);
        builder.z("com.velleza.android.ui.adhkar.counter.CounterViewModel", bool);
        builder.z("com.velleza.android.ui.alert.CreateAlertViewModel", bool);
        builder.z("com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel", bool);
        builder.z("com.velleza.android.ui.dashboard.DashboardViewModel", bool);
        builder.z("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel", bool);
        builder.z("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel", bool);
        builder.z("com.velleza.android.ui.home.donation.DonationDetailViewModel", bool);
        builder.z("com.velleza.android.ui.home.donation.form.DonationFormViewModel", bool);
        builder.z("com.velleza.android.ui.home.donation.DonationPaymentViewModel", bool);
        builder.z("com.velleza.android.ui.home.donation.DonationViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel", bool);
        builder.z("com.velleza.android.ui.fatwa.FatwaArchiveViewModel", bool);
        builder.z("com.velleza.android.ui.home.slider.FavoriteServiceViewModel", bool);
        builder.z("com.velleza.android.ui.studentportal.feelist.FeeListViewModel", bool);
        builder.z("com.velleza.android.ui.hajjservices.flight.FlightViewModel", bool);
        builder.z("com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel", bool);
        builder.z("com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel", bool);
        builder.z("com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel", bool);
        builder.z("com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.card.HajjCardViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel", bool);
        builder.z("com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.login.HajjLoginViewModel", bool);
        builder.z("com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel", bool);
        builder.z("com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel", bool);
        builder.z("com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel", bool);
        builder.z("com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel", bool);
        builder.z("com.velleza.android.ui.khutba.KhutbaViewModel", bool);
        builder.z("com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel", bool);
        builder.z("com.velleza.android.ui.log.LogViewModel", bool);
        builder.z("com.velleza.android.ui.base.MainViewModel", bool);
        builder.z("com.velleza.android.ui.mediacenter.MediaCenterViewModel", bool);
        builder.z("com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel", bool);
        builder.z("com.velleza.android.ui.mosquelesson.MosqueLessonViewModel", bool);
        builder.z("com.velleza.android.ui.adhkar.MyAdhkarViewModel", bool);
        builder.z("com.velleza.android.ui.hajj.MyPlaceViewModel", bool);
        builder.z("com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel", bool);
        builder.z("com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaViewModel", bool);
        builder.z("com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryViewModel", bool);
        builder.z("com.velleza.android.ui.permission.PermissionViewModel", bool);
        builder.z("com.velleza.android.ui.prayertimes.PrayerTimeViewModel", bool);
        builder.z("com.velleza.android.ui.preachingrequest.PreachingRequestViewModel", bool);
        builder.z("com.velleza.android.ui.preaching.PreachingViewModel", bool);
        builder.z("com.velleza.android.ui.qibla.QiblaViewModel", bool);
        builder.z("com.velleza.android.ui.qurandetail.QuranDetailViewModel", bool);
        builder.z("com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel", bool);
        builder.z("com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionViewModel", bool);
        builder.z("com.velleza.android.ui.qurancenter.QuranRegistrationViewModel", bool);
        builder.z("com.velleza.android.ui.registration.RegistrationViewModel", bool);
        builder.z("com.velleza.android.ui.search.SearchViewModel", bool);
        builder.z("com.velleza.android.ui.contact.SendMessageViewModel", bool);
        builder.z("com.velleza.android.ui.services.ServiceViewModel", bool);
        builder.z("com.velleza.android.ui.settings.SettingsViewModel", bool);
        builder.z("com.velleza.android.ui.mediacenter.SocialMediaViewModel", bool);
        builder.z("com.velleza.android.ui.studentportal.StudentDashboardViewModel", bool);
        builder.z("com.velleza.android.ui.studentportal.feelist.StudentPaymentViewModel", bool);
        builder.z("com.velleza.android.ui.studentportal.studentprofile.StudentProfileViewModel", bool);
        builder.z("com.velleza.android.ui.khutba.suggesttopic.SuggestTopicViewModel", bool);
        builder.z("com.velleza.android.ui.login.UaePassViewModel", bool);
        builder.z("com.velleza.android.ui.login.UserLinkingViewModel", bool);
        builder.z("com.velleza.android.ui.waqfrent.WaqfRentViewModel", bool);
        builder.z("com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel", bool);
        builder.z("com.velleza.android.ui.zakat.ZakatViewModel", bool);
        // Each call to a() builds a new map from scratch. Nothing is cached between calls.
        j6.c0_2 immutableMap = builder.g();
        return new K7.b_2(immutableMap, 0);
    }

    /**
     * Both components are stored as given, with no null check.
     */
    public ViewModelMapProvider(final AppComponent appComponent, final ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
