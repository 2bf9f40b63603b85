/*
 * Builds one view model per call to get(), choosing the class by the fixed providerIndex given at
 * construction. Each of the 82 branches, 0 through 81, reads its constructor arguments from
 * provider fields of singletonComponent and casts each result to the parameter type. Some branches
 * also pass viewModelComponent.viewModelStoreOwner. The two components and the index are final, so
 * a given instance always yields the same class. Because every branch calls new, each get()
 * returns a fresh object, and any index outside 0 to 81 ends in an AssertionError.
 */
package com.velleza.android;

import app.auth.data.AnalyticsLogger;
import app.auth.data.ContextHolder;
import app.auth.data.InstagramRemoteSource;
import app.auth.data.CountryRepository;
import app.auth.data.PrayerTimeSync;
import app.auth.data.PrayerWorkScheduler;
import app.auth.data.SsoSessionRepository;
import app.auth.data.SurveyService;
import app.auth.data.UaePassSigner;
import app.auth.data.UaePassUserInfoRepository;
import app.data.repository.MediaRepository;
import app.data.repository.AlertRepository;
import app.data.repository.AlertStateHolder;
import app.data.repository.MasjidRepository;
import app.data.repository.CorporateSsoRepository;
import app.data.repository.CounterRepository;
import app.data.repository.DevConfigStore;
import app.data.repository.DonationRepository;
import app.data.repository.EmirateRepository;
import app.data.repository.FavoriteServiceRepository;
import app.data.repository.HajjRemoteRepository;
import app.data.repository.HajjRepository;
import app.data.repository.LogsFlow;
import app.data.repository.MasterAuthRepository;
import app.data.repository.MyAdhkarRepository;
import app.data.repository.CityRepository;
import app.data.repository.PaymentRepository;
import app.data.repository.PreachingRepository;
import app.data.repository.PrayerTimeCityRepository;
import app.data.repository.PrayerTimeRepository;
import app.data.repository.AzanSettingRepository;
import app.data.repository.QiblaProvider;
import app.data.repository.RemoteConfigHelper;
import app.data.repository.QuranCenterRepository;
import app.data.repository.KhutbaRepository;
import app.data.repository.SettingsStore;
import app.data.repository.AuthConfigRepository;
import app.data.repository.UserProfileRepository;
import app.data.repository.SncRepository;
import app.data.repository.ServiceCardRepository;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.lifecycle.ViewModel;
import com.velleza.android.ui.adhkar.AdhkarViewModel;
import com.velleza.android.ui.adhkar.MyAdhkarViewModel;
import com.velleza.android.ui.adhkar.counter.CounterViewModel;
import com.velleza.android.ui.alert.CreateAlertViewModel;
import com.velleza.android.ui.base.CommonViewModel;
import com.velleza.android.ui.base.MainViewModel;
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel;
import com.velleza.android.ui.cityselection.CitySelectionViewModel;
import com.velleza.android.ui.condolences.CondolencesViewModel;
import com.velleza.android.ui.contact.ContactAndSupportViewModel;
import com.velleza.android.ui.contact.SendMessageViewModel;
import com.velleza.android.ui.dashboard.DashboardViewModel;
import com.velleza.android.ui.fatwa.AskForFatwaViewModel;
import com.velleza.android.ui.fatwa.FatwaArchiveViewModel;
import com.velleza.android.ui.hajj.MyPlaceViewModel;
import com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel;
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel;
import com.velleza.android.ui.hajj.card.HajjCardViewModel;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel;
import com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel;
import com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel;
import com.velleza.android.ui.hajj.login.HajjLoginViewModel;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel;
import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel;
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel;
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel;
import com.velleza.android.ui.hajjservices.flight.FlightViewModel;
import com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel;
import com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel;
import com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel;
import com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel;
import com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel;
import com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel;
import com.velleza.android.ui.home.donation.DonationDetailViewModel;
import com.velleza.android.ui.home.donation.DonationPaymentViewModel;
import com.velleza.android.ui.home.donation.DonationViewModel;
import com.velleza.android.ui.home.donation.form.DonationFormViewModel;
import com.velleza.android.ui.home.slider.FavoriteServiceViewModel;
import com.velleza.android.ui.khutba.KhutbaViewModel;
import com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaViewModel;
import com.velleza.android.ui.khutba.suggesttopic.SuggestTopicViewModel;
import com.velleza.android.ui.log.LogViewModel;
import com.velleza.android.ui.login.UaePassViewModel;
import com.velleza.android.ui.login.UserLinkingViewModel;
import com.velleza.android.ui.login.authcheck.AuthViewModel;
import com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel;
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel;
import com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel;
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel;
import com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel;
import com.velleza.android.ui.mediacenter.MediaCenterViewModel;
import com.velleza.android.ui.mediacenter.SocialMediaViewModel;
import com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel;
import com.velleza.android.ui.mosquelesson.MosqueLessonViewModel;
import com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel;
import com.velleza.android.ui.permission.PermissionViewModel;
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel;
import com.velleza.android.ui.preaching.PreachingViewModel;
import com.velleza.android.ui.preachingrequest.PreachingRequestViewModel;
import com.velleza.android.ui.qibla.QiblaViewModel;
import com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionViewModel;
import com.velleza.android.ui.qurancenter.QuranRegistrationViewModel;
import com.velleza.android.ui.qurandetail.QuranDetailViewModel;
import com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel;
import com.velleza.android.ui.registration.RegistrationViewModel;
import com.velleza.android.ui.search.SearchViewModel;
import com.velleza.android.ui.services.ServiceViewModel;
import com.velleza.android.ui.settings.SettingsViewModel;
import com.velleza.android.ui.studentportal.StudentDashboardViewModel;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel;
import com.velleza.android.ui.studentportal.feelist.FeeListViewModel;
import com.velleza.android.ui.studentportal.feelist.StudentPaymentViewModel;
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryViewModel;
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileViewModel;
import com.velleza.android.ui.waqfrent.WaqfRentViewModel;
import com.velleza.android.ui.zakat.ZakatViewModel;

/**
 * Creates the view model selected by {@link #providerIndex}, taking its dependencies from the
 * singleton component's providers and its saved state from the view model component.
 */
public final class ViewModelSwitchingProvider implements javax.inject.Provider<ViewModel> {
  /**
   * Supplies every repository, store, analytics and config dependency. A branch calls get() on one
   * provider field per argument only when get() runs. The constructor merely stores this
   * reference, so a misconfigured provider shows up when that view model is requested, not when
   * this object is created.
   */
  public final AppComponent singletonComponent;
  /**
   * Only its viewModelStoreOwner field is ever read, and only by the branches whose constructor
   * takes an owner: cases 0, 3, 5, 10, 30 to 34, 36, 42, 43, 46, 51, 60, 66 and 79.
   */
  public final ViewModelFactoriesImpl viewModelComponent;
  /**
   * Picks the branch in get(). Valid values are 0 to 81, numbered in the case-sensitive
   * alphabetical order of the built class names, so HajJourneyViewModel at 33 sorts before
   * HajjCardViewModel at 35. Any new branch or renumbering must keep each creator of this provider
   * passing the index it expects. Nothing checks the range here.
   */
  public final int providerIndex;

  /**
   * Stores the three values without checking them. A null component goes unnoticed until a branch
   * that needs it dereferences it. Branches 1, 58, 63, 64 and 81 touch neither component, and
   * branch 79 reads only viewModelComponent.
   */
  public ViewModelSwitchingProvider(AppComponent singletonComponent, ViewModelFactoriesImpl viewModelComponent, int providerIndex) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
    this.providerIndex = providerIndex;
  }

  /**
   * Never caches, so how long a view model lives depends on whoever calls this provider. Each call
   * queries the needed dependency providers again, in argument order from left to right. A cast
   * fails with ClassCastException if a provider returns an object of another type.
   */
  @Override
  public final ViewModel get() {
    // The default branch reports this local copy, so a failure names the exact index that has no
    // case.
    int id = providerIndex;
    // For example, with providerIndex 62 the switch jumps straight to the QiblaViewModel branch
    // and makes a single call, qiblaProviderProvider.get(). With 82 or -1 no case matches and
    // control falls to default.
    switch (id) {
      // The order is settings store, Hajj repository, SSO session, survey service, then owner.
      // Cases 30 to 34, 36 and 43 repeat this five-argument pattern, so a change to one of these
      // constructors shows where the matching lines sit.
      case 0: // AccommodationViewModel 
        return new AccommodationViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Takes no dependencies and never reads either component.
      case 1: // AdhkarViewModel 
        return new AdhkarViewModel();

      // Gets the HajjRemoteRepository from servicesRepositoryProvider, the field that cases 41,
      // 44, 45, 47 and 80 also read. Unlike 44 and 45, this branch passes no survey service.
      case 2: // AnnouncementPermitViewModel 
        return new AnnouncementPermitViewModel((HajjRemoteRepository) singletonComponent.servicesRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Passes the user profile and master auth repositories, the survey service, and the owner
      // last.
      case 3: // AskForFatwaViewModel 
        return new AskForFatwaViewModel((UserProfileRepository) singletonComponent.userProfileRepositoryProvider.get(),(MasterAuthRepository) singletonComponent.masterAuthRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Pairs the SSO session with the alert state holder. Cases 24, 29, 66, 74 and 75 also
      // receive an object from alertStateHolderProvider.
      case 4: // AuthViewModel 
        return new AuthViewModel((SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(AlertStateHolder) singletonComponent.alertStateHolderProvider.get());

      // The MasjidRepository comes first, followed by settings, survey, session and owner. Here
      // the session follows the survey service, the reverse of the order in case 0.
      case 5: // BuildingMasjidViewModel 
        return new BuildingMasjidViewModel((MasjidRepository) singletonComponent.masjidRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Reads analyticsLoggerProvider, not firebaseAnalyticsProvider. Only cases 6, 7 and 51 take
      // an AnalyticsLogger.
      case 6: // CampaignDetailViewModel 
        return new CampaignDetailViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get());

      // Takes the same two arguments as case 6, with the SSO session added as the third.
      case 7: // CampaignSelectionViewModel 
        return new CampaignSelectionViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Five dependencies, none of them the SSO session: emirates, prayer time cities, the prayer
      // time sync, settings, and the PrayerWorkScheduler from prayerNotificationUseCaseProvider.
      // Case 71 also receives that scheduler.
      case 8: // CitySelectionViewModel 
        return new CitySelectionViewModel((EmirateRepository) singletonComponent.emirateRepositoryProvider.get(),(PrayerTimeCityRepository) singletonComponent.prayerTimeCityRepositoryProvider.get(),(PrayerTimeSync) singletonComponent.prayerTimeSyncProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(PrayerWorkScheduler) singletonComponent.prayerNotificationUseCaseProvider.get());

      // Reads only settingsStoreProvider.
      case 9: // CommonViewModel 
        return new CommonViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get());

      // The order is settings, session, survey, owner, with no repository argument.
      case 10: // CondolencesViewModel 
        return new CondolencesViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Master auth repository first, then the survey service.
      case 11: // ContactAndSupportViewModel 
        return new ContactAndSupportViewModel((MasterAuthRepository) singletonComponent.masterAuthRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get());

      // Cases 12, 13, 15 and 19 each pass the SSO session from ssoAuthUseCaseProvider as their
      // only argument.
      case 12: // CorporateCredentialLinkingViewModel 
        return new CorporateCredentialLinkingViewModel((SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      case 13: // CorporateEnterOtpViewModel 
        return new CorporateEnterOtpViewModel((SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // The CorporateSsoRepository comes from ssoCorporateRepositoryProvider, which only case 18
      // also reads. The session is the second argument.
      case 14: // CorporateLoginViewModel 
        return new CorporateLoginViewModel((CorporateSsoRepository) singletonComponent.ssoCorporateRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      case 15: // CorporateOtpLinkingViewModel 
        return new CorporateOtpLinkingViewModel((SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Counter repository first, then settings.
      case 16: // CounterViewModel 
        return new CounterViewModel((CounterRepository) singletonComponent.counterRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get());

      case 17: // CreateAlertViewModel 
        return new CreateAlertViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get());

      // Three arguments in this order: preaching repository, corporate repository, session. Cases
      // 60 and 61 also read preachingRepositoryProvider.
      case 18: // CreateOrganizationViewModel 
        return new CreateOrganizationViewModel((PreachingRepository) singletonComponent.preachingRepositoryProvider.get(),(CorporateSsoRepository) singletonComponent.ssoCorporateRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      case 19: // DashboardViewModel 
        return new DashboardViewModel((SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Cases 20 and 21 each take only the payment repository. paymentRepositoryProvider also
      // feeds cases 29, 57, 65 and 73 to 75.
      case 20: // DigitalLibraryDetailViewModel 
        return new DigitalLibraryDetailViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get());

      case 21: // DigitalLibraryViewModel 
        return new DigitalLibraryViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get());

      // All four donation cases, 22 to 25, start with donationRepositoryProvider. What follows
      // differs: nothing, the session, the alert holder plus session, or settings.
      case 22: // DonationDetailViewModel 
        return new DonationDetailViewModel((DonationRepository) singletonComponent.donationRepositoryProvider.get());

      case 23: // DonationFormViewModel 
        return new DonationFormViewModel((DonationRepository) singletonComponent.donationRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      case 24: // DonationPaymentViewModel 
        return new DonationPaymentViewModel((DonationRepository) singletonComponent.donationRepositoryProvider.get(),(AlertStateHolder) singletonComponent.alertStateHolderProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      case 25: // DonationViewModel 
        return new DonationViewModel((DonationRepository) singletonComponent.donationRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get());

      // Same argument pair and order as case 35: Hajj repository, then settings.
      case 26: // EmployeeHajCardViewModel 
        return new EmployeeHajCardViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get());

      // Only the user profile repository, which case 3 also reads.
      case 27: // FatwaArchiveViewModel 
        return new FatwaArchiveViewModel((UserProfileRepository) singletonComponent.userProfileRepositoryProvider.get());

      // Only branch that reads favoriteServiceRepositoryProvider.
      case 28: // FavoriteServiceViewModel 
        return new FavoriteServiceViewModel((FavoriteServiceRepository) singletonComponent.favoriteServiceRepositoryProvider.get());

      // Payment repository, alert holder and session in that order, the same as cases 74 and 75.
      case 29: // FeeListViewModel 
        return new FeeListViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get(),(AlertStateHolder) singletonComponent.alertStateHolderProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Cases 30 to 34 use the same five-argument order as case 0 and differ only in the class
      // built.
      case 30: // FlightViewModel 
        return new FlightViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      case 31: // HajClinicViewModel 
        return new HajClinicViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      case 32: // HajFeedbackViewModel 
        return new HajFeedbackViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      case 33: // HajJourneyViewModel 
        return new HajJourneyViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      case 34: // HajLecturesViewModel 
        return new HajLecturesViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      case 35: // HajjCardViewModel 
        return new HajjCardViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get());

      case 36: // HajjCommitteeRequestViewModel 
        return new HajjCommitteeRequestViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Only branch that reads uaePassSignatureUseCaseProvider. It also reads
      // uaePassAuthUseCaseProvider, shared with case 77, and authConfigRepositoryProvider, shared
      // with case 78.
      case 37: // HajjDashboardViewModel 
        // The six arguments use two separate session types, UaePassSigner and SsoSessionRepository,
        // from different providers. The casts keep one from being passed where the other is
        // expected.
        return new HajjDashboardViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(UaePassSigner) singletonComponent.uaePassSignatureUseCaseProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(UaePassUserInfoRepository) singletonComponent.uaePassAuthUseCaseProvider.get(),(AuthConfigRepository) singletonComponent.authConfigRepositoryProvider.get());

      // Only the Hajj repository, with no session or settings.
      case 38: // HajjFamilyMemberViewModel 
        return new HajjFamilyMemberViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get());

      // Reads only the settings store.
      case 39: // HajjGuideViewModel 
        return new HajjGuideViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get());

      // Hajj repository and survey service, with no SSO session.
      case 40: // HajjLoginViewModel 
        return new HajjLoginViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get());

      // Same argument types and order as cases 44, 45 and 47: remote repository, survey, session.
      case 41: // HajjOperatorLoginViewModel 
        return new HajjOperatorLoginViewModel((HajjRemoteRepository) singletonComponent.servicesRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Six arguments. FirebaseAnalytics is fifth and the owner is last, after the master auth
      // repository and the survey service.
      case 42: // HajjRegistrationViewModel 
        return new HajjRegistrationViewModel((HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(MasterAuthRepository) singletonComponent.masterAuthRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Follows the case 0 five-argument order.
      case 43: // HajjVideoViewModel 
        return new HajjVideoViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(HajjRepository) singletonComponent.hajjRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      case 44: // IssueAnnouncementPermitViewModel 
        return new IssueAnnouncementPermitViewModel((HajjRemoteRepository) singletonComponent.servicesRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      case 45: // IssueWorkPermitViewModel 
        return new IssueWorkPermitViewModel((HajjRemoteRepository) singletonComponent.servicesRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // The owner is the second argument, between the Khutba repository and FirebaseAnalytics. In
      // every other two-or-more-argument branch that takes the owner, it comes last.
      case 46: // KhutbaViewModel 
        return new KhutbaViewModel((KhutbaRepository) singletonComponent.khutbaRepositoryProvider.get(),viewModelComponent.viewModelStoreOwner,(FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get());

      case 47: // LicenseRenewalViewModel 
        return new LicenseRenewalViewModel((HajjRemoteRepository) singletonComponent.servicesRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // logsFlowProvider and alertDaoProvider are read nowhere else, and their results are cast to
      // LogsFlow and AlertRepository. devConfigRepositoryProvider is shared with cases 49 and 71.
      case 48: // LogViewModel 
        return new LogViewModel((LogsFlow) singletonComponent.logsFlowProvider.get(),(DevConfigStore) singletonComponent.devConfigRepositoryProvider.get(),(AlertRepository) singletonComponent.alertDaoProvider.get());

      // Five arguments: FirebaseAnalytics, survey, settings, dev config and RemoteConfigHelper.
      // Only this case reads remoteConfigRepositoryProvider, while case 68 takes
      // FirebaseRemoteConfig directly.
      case 49: // MainViewModel 
        return new MainViewModel((FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(DevConfigStore) singletonComponent.devConfigRepositoryProvider.get(),(RemoteConfigHelper) singletonComponent.remoteConfigRepositoryProvider.get());

      // Only branch that reads mediaRepositoryProvider.
      case 50: // MediaCenterViewModel 
        return new MediaCenterViewModel((MediaRepository) singletonComponent.mediaRepositoryProvider.get());

      // The owner comes last, after the Masjid repository and the analytics logger.
      case 51: // MosqueFeedbackViewModel 
        return new MosqueFeedbackViewModel((MasjidRepository) singletonComponent.masjidRepositoryProvider.get(),(AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Reads only the settings store.
      case 52: // MosqueLessonViewModel 
        return new MosqueLessonViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get());

      // Only branch that reads contextHolderProvider, paired with the MyAdhkarRepository.
      case 53: // MyAdhkarViewModel 
        return new MyAdhkarViewModel((MyAdhkarRepository) singletonComponent.myAdhkarRepositoryProvider.get(),(ContextHolder) singletonComponent.contextHolderProvider.get());

      // Takes a CityRepository from cityRepositoryProvider. That field is separate from the
      // prayerTimeCityRepositoryProvider read by cases 8, 67 and 69.
      case 54: // MyPlaceViewModel 
        return new MyPlaceViewModel((CityRepository) singletonComponent.cityRepositoryProvider.get());

      // Only the Masjid repository, the field also read by cases 5, 51 and 61.
      case 55: // NearestMasjidViewModel 
        return new NearestMasjidViewModel((MasjidRepository) singletonComponent.masjidRepositoryProvider.get());

      // Survey service only, like case 76.
      case 56: // OpinionOnKhutbaViewModel 
        return new OpinionOnKhutbaViewModel((SurveyService) singletonComponent.customerPulseUseCaseProvider.get());

      case 57: // PaymentHistoryViewModel 
        return new PaymentHistoryViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get());

      // No dependencies are read.
      case 58: // PermissionViewModel 
        return new PermissionViewModel();

      // The prayer time sync comes from the same field as in case 8. Only this case reads
      // azanSettingRepositoryProvider.
      case 59: // PrayerTimeViewModel 
        return new PrayerTimeViewModel((PrayerTimeSync) singletonComponent.prayerTimeSyncProvider.get(),(AzanSettingRepository) singletonComponent.azanSettingRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get());

      // Preaching repository, settings, session, survey, then owner last.
      case 60: // PreachingRequestViewModel 
        return new PreachingRequestViewModel((PreachingRepository) singletonComponent.preachingRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Masjid repository first, then the preaching repository.
      case 61: // PreachingViewModel 
        return new PreachingViewModel((MasjidRepository) singletonComponent.masjidRepositoryProvider.get(),(PreachingRepository) singletonComponent.preachingRepositoryProvider.get());

      // Only branch that reads qiblaProviderProvider.
      case 62: // QiblaViewModel 
        return new QiblaViewModel((QiblaProvider) singletonComponent.qiblaProviderProvider.get());

      // Cases 63 and 64, like 1, 58 and 81, build their view model with no arguments.
      case 63: // QuranDetailViewModel 
        return new QuranDetailViewModel();

      case 64: // QuranMemorizationViewModel 
        return new QuranMemorizationViewModel();

      // Payment repository only.
      case 65: // QuranRegistrationTypeSelectionViewModel 
        return new QuranRegistrationTypeSelectionViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get());

      // With seven arguments this is the largest constructor call here. The owner still comes
      // last, after the session.
      case 66: // QuranRegistrationViewModel 
        return new QuranRegistrationViewModel((SurveyService) singletonComponent.customerPulseUseCaseProvider.get(),(QuranCenterRepository) singletonComponent.quranCenterRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(MasterAuthRepository) singletonComponent.masterAuthRepositoryProvider.get(),(AlertStateHolder) singletonComponent.alertStateHolderProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),viewModelComponent.viewModelStoreOwner);

      // Country repository and prayer time city repository, in that order.
      case 67: // RegistrationViewModel 
        return new RegistrationViewModel((CountryRepository) singletonComponent.countryRepositoryProvider.get(),(PrayerTimeCityRepository) singletonComponent.prayerTimeCityRepositoryProvider.get());

      // FirebaseRemoteConfig first, then FirebaseAnalytics.
      case 68: // SearchViewModel 
        return new SearchViewModel((FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get(),(FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get());

      // Only branch that reads sncRepositoryProvider. It also passes prayer time cities and the
      // survey service.
      case 69: // SendMessageViewModel 
        return new SendMessageViewModel((SncRepository) singletonComponent.sncRepositoryProvider.get(),(PrayerTimeCityRepository) singletonComponent.prayerTimeCityRepositoryProvider.get(),(SurveyService) singletonComponent.customerPulseUseCaseProvider.get());

      // Only branch that reads serviceCardRepositoryProvider.
      case 70: // ServiceViewModel 
        return new ServiceViewModel((ServiceCardRepository) singletonComponent.serviceCardRepositoryProvider.get(),(FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get());

      // Settings, dev config, and the scheduler that case 8 also takes.
      case 71: // SettingsViewModel 
        return new SettingsViewModel((SettingsStore) singletonComponent.settingsStoreProvider.get(),(DevConfigStore) singletonComponent.devConfigRepositoryProvider.get(),(PrayerWorkScheduler) singletonComponent.prayerNotificationUseCaseProvider.get());

      // Only branch that reads instagramRemoteSourceProvider.
      case 72: // SocialMediaViewModel 
        return new SocialMediaViewModel((InstagramRemoteSource) singletonComponent.instagramRemoteSourceProvider.get());

      // Payment repository, settings and session, in that order.
      case 73: // StudentDashboardViewModel 
        return new StudentDashboardViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get(),(SettingsStore) singletonComponent.settingsStoreProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Cases 74 and 75 use the same three arguments as case 29.
      case 74: // StudentPaymentViewModel 
        return new StudentPaymentViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get(),(AlertStateHolder) singletonComponent.alertStateHolderProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      case 75: // StudentProfileViewModel 
        return new StudentProfileViewModel((PaymentRepository) singletonComponent.paymentRepositoryProvider.get(),(AlertStateHolder) singletonComponent.alertStateHolderProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // Survey service only.
      case 76: // SuggestTopicViewModel 
        return new SuggestTopicViewModel((SurveyService) singletonComponent.customerPulseUseCaseProvider.get());

      // Order is the UaePassUserInfoRepository, the SSO session, then FirebaseAnalytics.
      case 77: // UaePassViewModel 
        return new UaePassViewModel((UaePassUserInfoRepository) singletonComponent.uaePassAuthUseCaseProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(FirebaseAnalytics) singletonComponent.firebaseAnalyticsProvider.get());

      // Session, then the auth config repository also read by case 37.
      case 78: // UserLinkingViewModel 
        return new UserLinkingViewModel((SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get(),(AuthConfigRepository) singletonComponent.authConfigRepositoryProvider.get());

      // The only branch whose single argument is the owner, so it reads viewModelComponent but
      // never singletonComponent.
      case 79: // WaqfRentViewModel 
        return new WaqfRentViewModel(viewModelComponent.viewModelStoreOwner);

      // Same pair as case 2: remote repository, then session.
      case 80: // WorkPermitViewModel 
        return new WorkPermitViewModel((HajjRemoteRepository) singletonComponent.servicesRepositoryProvider.get(),(SsoSessionRepository) singletonComponent.ssoAuthUseCaseProvider.get());

      // No dependencies are read.
      case 81: // ZakatViewModel 
        return new ZakatViewModel();

      // Reached for any index other than 0 to 81. AssertionError(int) turns the index into its
      // detail message, so an index of 82 reports just "82".
      default: throw new AssertionError(id);
    }
  }
}
