/*
 * Supplies activity-scope dependency wiring: a set of view model keys, a view model component
 * builder, and injection for MainActivity. getHiltInternalFactoryFactory ties the first two
 * together by calling getViewModelKeys and getViewModelComponentBuilder and handing both results
 * to the factory-factory. The app component and the activity-retained component are the only
 * shared state, and both are stored once at construction. getViewModelComponentBuilder passes both
 * of them on, and injectMainActivity reads the app component's settings store provider. Once the
 * instance exists no call order is required, because every method works from those two final
 * fields or from constants.
 */
package com.velleza.android;

import app.data.repository.SettingsStore;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;

/**
 * Hands out the view model key set for one activity scope. Both components are kept from
 * construction, and getViewModelKeys() reads neither of them.
 */
public final class ActivityComponentImpl implements ActivityScopeComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    /**
     * Set once in the constructor and never reassigned; injectMainActivity pulls the settings
     * store from it, and getViewModelComponentBuilder passes it to every builder it creates.
     */
    public final AppComponent appComponent;
    /**
     * Also fixed at construction; its only use here is as an argument to each new view model
     * component builder.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    // Fully qualified view model class names, each mapped to TRUE.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The size hint 82 matches the number of put calls below, one per view model; it only
        // presizes the builder, so a mismatch after adding or removing an entry costs capacity,
        // not correctness.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(82);
        // One shared Boolean.TRUE serves as every value, so only whether a name is present carries
        // meaning.
        Boolean bool = Boolean.TRUE;
        // Entries run in alphabetical order of the simple class name, from AccommodationViewModel
        // to ZakatViewModel; a new view model goes in at its sorted spot, and its string must be
        // the exact fully qualified class name, since a misspelled name would never match a class
        // on lookup.
        builder.put("com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel", bool);
        builder.put("com.velleza.android.ui.adhkar.AdhkarViewModel", bool);
        builder.put("com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel", bool);
        builder.put("com.velleza.android.ui.fatwa.AskForFatwaViewModel", bool);
        builder.put("com.velleza.android.ui.login.authcheck.AuthViewModel", bool);
        builder.put("com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel", bool);
        builder.put("com.velleza.android.ui.cityselection.CitySelectionViewModel", bool);
        builder.put("com.velleza.android.ui.base.CommonViewModel", bool);
        builder.put("com.velleza.android.ui.condolences.CondolencesViewModel", bool);
        builder.put("com.velleza.android.ui.contact.ContactAndSupportViewModel", bool);
        builder.put("com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel", bool);
        builder.put("com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel", bool);
        builder.put("com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel", bool);
        builder.put("com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel", bool);
        builder.put("com.velleza.android.ui.adhkar.counter.CounterViewModel", bool);
        builder.put("com.velleza.android.ui.alert.CreateAlertViewModel", bool);
        builder.put("com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel", bool);
        builder.put("com.velleza.android.ui.dashboard.DashboardViewModel", bool);
        builder.put("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel", bool);
        builder.put("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel", bool);
        builder.put("com.velleza.android.ui.home.donation.DonationDetailViewModel", bool);
        builder.put("com.velleza.android.ui.home.donation.form.DonationFormViewModel", bool);
        builder.put("com.velleza.android.ui.home.donation.DonationPaymentViewModel", bool);
        builder.put("com.velleza.android.ui.home.donation.DonationViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel", bool);
        builder.put("com.velleza.android.ui.fatwa.FatwaArchiveViewModel", bool);
        builder.put("com.velleza.android.ui.home.slider.FavoriteServiceViewModel", bool);
        builder.put("com.velleza.android.ui.studentportal.feelist.FeeListViewModel", bool);
        builder.put("com.velleza.android.ui.hajjservices.flight.FlightViewModel", bool);
        builder.put("com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel", bool);
        builder.put("com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel", bool);
        builder.put("com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel", bool);
        builder.put("com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.card.HajjCardViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel", bool);
        builder.put("com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.login.HajjLoginViewModel", bool);
        builder.put("com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel", bool);
        builder.put("com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel", bool);
        builder.put("com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel", bool);
        builder.put("com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel", bool);
        builder.put("com.velleza.android.ui.khutba.KhutbaViewModel", bool);
        builder.put("com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel", bool);
        builder.put("com.velleza.android.ui.log.LogViewModel", bool);
        builder.put("com.velleza.android.ui.base.MainViewModel", bool);
        builder.put("com.velleza.android.ui.mediacenter.MediaCenterViewModel", bool);
        builder.put("com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel", bool);
        builder.put("com.velleza.android.ui.mosquelesson.MosqueLessonViewModel", bool);
        builder.put("com.velleza.android.ui.adhkar.MyAdhkarViewModel", bool);
        builder.put("com.velleza.android.ui.hajj.MyPlaceViewModel", bool);
        builder.put("com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel", bool);
        builder.put("com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaViewModel", bool);
        builder.put("com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryViewModel", bool);
        builder.put("com.velleza.android.ui.permission.PermissionViewModel", bool);
        builder.put("com.velleza.android.ui.prayertimes.PrayerTimeViewModel", bool);
        builder.put("com.velleza.android.ui.preachingrequest.PreachingRequestViewModel", bool);
        builder.put("com.velleza.android.ui.preaching.PreachingViewModel", bool);
        builder.put("com.velleza.android.ui.qibla.QiblaViewModel", bool);
        builder.put("com.velleza.android.ui.qurandetail.QuranDetailViewModel", bool);
        builder.put("com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel", bool);
        builder.put("com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionViewModel", bool);
        builder.put("com.velleza.android.ui.qurancenter.QuranRegistrationViewModel", bool);
        builder.put("com.velleza.android.ui.registration.RegistrationViewModel", bool);
        builder.put("com.velleza.android.ui.search.SearchViewModel", bool);
        builder.put("com.velleza.android.ui.contact.SendMessageViewModel", bool);
        builder.put("com.velleza.android.ui.services.ServiceViewModel", bool);
        builder.put("com.velleza.android.ui.settings.SettingsViewModel", bool);
        builder.put("com.velleza.android.ui.mediacenter.SocialMediaViewModel", bool);
        builder.put("com.velleza.android.ui.studentportal.StudentDashboardViewModel", bool);
        builder.put("com.velleza.android.ui.studentportal.feelist.StudentPaymentViewModel", bool);
        builder.put("com.velleza.android.ui.studentportal.studentprofile.StudentProfileViewModel", bool);
        builder.put("com.velleza.android.ui.khutba.suggesttopic.SuggestTopicViewModel", bool);
        builder.put("com.velleza.android.ui.login.UaePassViewModel", bool);
        builder.put("com.velleza.android.ui.login.UserLinkingViewModel", bool);
        builder.put("com.velleza.android.ui.waqfrent.WaqfRentViewModel", bool);
        builder.put("com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel", bool);
        builder.put("com.velleza.android.ui.zakat.ZakatViewModel", bool);
        // Each call to getViewModelKeys() builds a new map from scratch. Nothing is cached between calls.
        ImmutableMap<String, Boolean> immutableMap = builder.buildOrThrow();
        // buildOrThrow above rejects a repeated key with IllegalArgumentException, so two puts of
        // the same name fail on every call rather than one silently winning. LazyClassKeyMap.of
        // then presents the string-keyed map under the Class-keyed type the method returns,
        // matching classes by their names.
        return LazyClassKeyMap.of(immutableMap);
    }

    /**
     * Stores both components without a null check; a null app component would surface only when
     * injectMainActivity dereferences it, and a null of either kind would be passed along
     * unchanged by getViewModelComponentBuilder.
     */
    public ActivityComponentImpl(final AppComponent appComponent, final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds a new key map and a new component builder on each call, because it calls both getters
     * rather than reusing earlier results; newInstance receives them in that argument order, keys
     * first.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Returns a fresh builder per call, carrying the constant 8, both stored components and false,
     * so callers never get the same builder twice.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new di.ViewModelComponentBuilder(8, appComponent, activityRetainedComponent, false);
    }

    /**
     * Assigns the activity's appViewModel field from the app component's settings store provider,
     * cast to SettingsStore; the cast throws ClassCastException at injection time if the provider
     * yields another type. Whether repeated injections share one store depends on that provider.
     */
    @Override
    public final void injectMainActivity(MainActivity activity) {
        activity.appViewModel = (SettingsStore) appComponent.settingsStoreProvider.get();
    }
}
