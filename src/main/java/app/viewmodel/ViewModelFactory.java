/*
 * Creates ViewModel instances in one of two ways chosen by the kind given at construction. Kind 0
 * treats the delegate as a ComponentPair of app and activity-retained components, builds a
 * factories object with a fresh SavedStateHandle, finds either a provider by class name or an
 * assisted factory by class, and links a CloseableRegistry's closeAll to the new model's
 * closeables. Any other kind treats the delegate as a ComponentActivity, resolves the app
 * component through the application's retained entry point and returns an AccommodationTab on a
 * new activity-retained component. Nothing is cached; each create call rebuilds its lookup map and
 * components.
 */
package app.viewmodel;

import text.StringBuilders;

import upload.UploadScheduler;

import measurement.ComponentPair;

import flags.FeatureFlags;

import entry.EntryPoints;

import providers.AddFamilyMemberInput;

import creation.CreationExtras;

import viewmodelimpl.ViewModelImpl;

import collect.CollectionChecks;
import collect.RegularMap;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velleza.android.ActivityRetainedComponentImpl;
import com.velleza.android.AppComponent;
import com.velleza.android.ViewModelFactoriesImpl;

import functions.Function1;

import contexts.ApplicationHolder;

import retained.AccommodationTab;
import retained.RetainedEntryPoint;

import java.io.Closeable;

/**
 * Only the CreationExtras overload is overridden, so callers such as ActivityViewModelFactory
 * reach it through create(Class, CreationExtras).
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * 0 selects the Hilt branch and every other value the default branch, so kind also fixes the
     * type delegate must have.
     */
    public final int kind;
    /**
     * A ComponentPair when kind is 0, otherwise a ComponentActivity; a mismatch surfaces as
     * ClassCastException inside create, not at construction.
     */
    public final Object delegate;

    /**
     * Stores both values unchecked; ActivityViewModelFactory passes a ComponentPair with kind 0.
     */
    public ViewModelFactory(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (kind) {
            case 0: {
                // A new registry for each created model; its closeAll is attached to that model's
                // closeables further down.
                CloseableRegistry closeableRegistry = new CloseableRegistry();

                ComponentPair hiltViewModelFactory = (ComponentPair) delegate;
                // Derived from the extras on every call, so each model gets its own handle, which
                // is passed into the factories object.
                SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                // The pair's first and second must be an AppComponent and an
                // ActivityRetainedComponentImpl, or these casts throw.
                ViewModelFactoriesImpl factories = new ViewModelFactoriesImpl(
                        (AppComponent) hiltViewModelFactory.first,
                        (ActivityRetainedComponentImpl) hiltViewModelFactory.second,
                        handle);
                // The cast on the next line only succeeds if EntryPoints returns the
                // ViewModelFactoriesImpl passed in as the component.
                OrganizationFormState entryPoint =
                        (OrganizationFormState) EntryPoints.get(OrganizationFormState.class, factories);

                // impl supplies factory0 through factory81, the providers put into the name map
                // below.
                ViewModelFactoriesImpl impl = (ViewModelFactoriesImpl) entryPoint;

                // 82 matches the count of put calls, factory0 through factory81; the size and the
                // entries have to stay in step when one is added.
                CollectionChecks.checkNonNegative(82, "expectedSize");
                FeatureFlags builder = new FeatureFlags(82);
                // Keys are fully qualified class names matched against modelClass.getName(); a
                // nested class would be matched by its binary name containing '$'.
                builder.put("com.velleza.android.ui.hajjservices.accommodation.AccommodationViewModel", impl.factory0);
                builder.put("com.velleza.android.ui.adhkar.AdhkarViewModel", impl.factory1);
                builder.put("com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitViewModel", impl.factory2);
                builder.put("com.velleza.android.ui.fatwa.AskForFatwaViewModel", impl.factory3);
                builder.put("com.velleza.android.ui.login.authcheck.AuthViewModel", impl.factory4);
                builder.put("com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel", impl.factory5);
                builder.put("com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel", impl.factory6);
                builder.put("com.velleza.android.ui.hajj.campaign.CampaignSelectionViewModel", impl.factory7);
                builder.put("com.velleza.android.ui.cityselection.CitySelectionViewModel", impl.factory8);
                builder.put("com.velleza.android.ui.base.CommonViewModel", impl.factory9);
                builder.put("com.velleza.android.ui.condolences.CondolencesViewModel", impl.factory10);
                builder.put("com.velleza.android.ui.contact.ContactAndSupportViewModel", impl.factory11);
                builder.put("com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel", impl.factory12);
                builder.put("com.velleza.android.ui.login.corporate.otpValidation.CorporateEnterOtpViewModel", impl.factory13);
                builder.put("com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel", impl.factory14);
                builder.put("com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel", impl.factory15);
                builder.put("com.velleza.android.ui.adhkar.counter.CounterViewModel", impl.factory16);
                builder.put("com.velleza.android.ui.alert.CreateAlertViewModel", impl.factory17);
                builder.put("com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel", impl.factory18);
                builder.put("com.velleza.android.ui.dashboard.DashboardViewModel", impl.factory19);
                builder.put("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel", impl.factory20);
                builder.put("com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel", impl.factory21);
                builder.put("com.velleza.android.ui.home.donation.DonationDetailViewModel", impl.factory22);
                builder.put("com.velleza.android.ui.home.donation.form.DonationFormViewModel", impl.factory23);
                builder.put("com.velleza.android.ui.home.donation.DonationPaymentViewModel", impl.factory24);
                builder.put("com.velleza.android.ui.home.donation.DonationViewModel", impl.factory25);
                builder.put("com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardViewModel", impl.factory26);
                builder.put("com.velleza.android.ui.fatwa.FatwaArchiveViewModel", impl.factory27);
                builder.put("com.velleza.android.ui.home.slider.FavoriteServiceViewModel", impl.factory28);
                builder.put("com.velleza.android.ui.studentportal.feelist.FeeListViewModel", impl.factory29);
                builder.put("com.velleza.android.ui.hajjservices.flight.FlightViewModel", impl.factory30);
                builder.put("com.velleza.android.ui.hajjservices.hajjclinic.HajClinicViewModel", impl.factory31);
                builder.put("com.velleza.android.ui.hajjservices.hajjfeedback.HajFeedbackViewModel", impl.factory32);
                builder.put("com.velleza.android.ui.hajjservices.hajjourney.HajJourneyViewModel", impl.factory33);
                builder.put("com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel", impl.factory34);
                builder.put("com.velleza.android.ui.hajj.card.HajjCardViewModel", impl.factory35);
                builder.put("com.velleza.android.ui.hajj.followup.committee.HajjCommitteeRequestViewModel", impl.factory36);
                builder.put("com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel", impl.factory37);
                builder.put("com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel", impl.factory38);
                builder.put("com.velleza.android.ui.hajjservices.guide.HajjGuideViewModel", impl.factory39);
                builder.put("com.velleza.android.ui.hajj.login.HajjLoginViewModel", impl.factory40);
                builder.put("com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel", impl.factory41);
                builder.put("com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel", impl.factory42);
                builder.put("com.velleza.android.ui.hajjservices.hajjvideos.HajjVideoViewModel", impl.factory43);
                builder.put("com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel", impl.factory44);
                builder.put("com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel", impl.factory45);
                builder.put("com.velleza.android.ui.khutba.KhutbaViewModel", impl.factory46);
                builder.put("com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel", impl.factory47);
                builder.put("com.velleza.android.ui.log.LogViewModel", impl.factory48);
                builder.put("com.velleza.android.ui.base.MainViewModel", impl.factory49);
                builder.put("com.velleza.android.ui.mediacenter.MediaCenterViewModel", impl.factory50);
                builder.put("com.velleza.android.ui.mosquefeedback.MosqueFeedbackViewModel", impl.factory51);
                builder.put("com.velleza.android.ui.mosquelesson.MosqueLessonViewModel", impl.factory52);
                builder.put("com.velleza.android.ui.adhkar.MyAdhkarViewModel", impl.factory53);
                builder.put("com.velleza.android.ui.hajj.MyPlaceViewModel", impl.factory54);
                builder.put("com.velleza.android.ui.nearestmasjid.NearestMasjidViewModel", impl.factory55);
                builder.put("com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaViewModel", impl.factory56);
                builder.put("com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryViewModel", impl.factory57);
                builder.put("com.velleza.android.ui.permission.PermissionViewModel", impl.factory58);
                builder.put("com.velleza.android.ui.prayertimes.PrayerTimeViewModel", impl.factory59);
                builder.put("com.velleza.android.ui.preachingrequest.PreachingRequestViewModel", impl.factory60);
                builder.put("com.velleza.android.ui.preaching.PreachingViewModel", impl.factory61);
                builder.put("com.velleza.android.ui.qibla.QiblaViewModel", impl.factory62);
                builder.put("com.velleza.android.ui.qurandetail.QuranDetailViewModel", impl.factory63);
                builder.put("com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel", impl.factory64);
                builder.put("com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionViewModel", impl.factory65);
                builder.put("com.velleza.android.ui.qurancenter.QuranRegistrationViewModel", impl.factory66);
                builder.put("com.velleza.android.ui.registration.RegistrationViewModel", impl.factory67);
                builder.put("com.velleza.android.ui.search.SearchViewModel", impl.factory68);
                builder.put("com.velleza.android.ui.contact.SendMessageViewModel", impl.factory69);
                builder.put("com.velleza.android.ui.services.ServiceViewModel", impl.factory70);
                builder.put("com.velleza.android.ui.settings.SettingsViewModel", impl.factory71);
                builder.put("com.velleza.android.ui.mediacenter.SocialMediaViewModel", impl.factory72);
                builder.put("com.velleza.android.ui.studentportal.StudentDashboardViewModel", impl.factory73);
                builder.put("com.velleza.android.ui.studentportal.feelist.StudentPaymentViewModel", impl.factory74);
                builder.put("com.velleza.android.ui.studentportal.studentprofile.StudentProfileViewModel", impl.factory75);
                builder.put("com.velleza.android.ui.khutba.suggesttopic.SuggestTopicViewModel", impl.factory76);
                builder.put("com.velleza.android.ui.login.UaePassViewModel", impl.factory77);
                builder.put("com.velleza.android.ui.login.UserLinkingViewModel", impl.factory78);
                builder.put("com.velleza.android.ui.waqfrent.WaqfRentViewModel", impl.factory79);
                builder.put("com.velleza.android.ui.hajjoperator.workpermit.WorkPermitViewModel", impl.factory80);
                builder.put("com.velleza.android.ui.zakat.ZakatViewModel", impl.factory81);
                // Lookup by name, e.g. com.velleza.android.ui.zakat.ZakatViewModel returns
                // impl.factory81; the null checks below cover a class without an entry.
                AddFamilyMemberInput viewModelProvider = (AddFamilyMemberInput) builder.build().get(modelClass.getName());
                // Optional callback stored in the extras under
                // ActivityViewModelFactory.defaultKey; stays null when the caller supplied none.
                Function1 creationCallback = (Function1) extras.map.get(ActivityViewModelFactory.defaultKey);
                ((OrganizationFormState) EntryPoints.get(OrganizationFormState.class, factories)).getClass();
                // A non-null assisted factory selects the callback path; null selects the provider
                // path.
                Object assistedFactory = RegularMap.INSTANCE.get(modelClass);
                ViewModel viewModel;
                if (assistedFactory == null) {
                    // Without an assisted factory a supplied callback has nothing to receive, so
                    // its presence fails instead of being ignored.
                    if (creationCallback != null) {
                        throw new IllegalStateException(
                                StringBuilders.buildMessage(
                                        modelClass,
                                        new StringBuilder("Found creation callback but class "),
                                        " does not have an assisted factory specified in @HiltViewModel."));
                    }
                    // Neither lookup knows the class, e.g. a ViewModel that has no put line above.
                    if (viewModelProvider == null) {
                        throw new IllegalStateException(
                                StringBuilders.buildMessage(
                                        modelClass,
                                        new StringBuilder(
                                                "Expected the @HiltViewModel-annotated class "),
                                        " to be available in the multi-binding of"
                                                + " @HiltViewModelMap but none was found."));
                    }
                    // Provider path: the model comes straight from the looked-up provider's get(),
                    // cast unchecked to ViewModel.
                    viewModel = (ViewModel) viewModelProvider.get();
                } else {
                    // A class present in both the name map and the assisted lookup is ambiguous,
                    // so it fails with AssertionError rather than picking one.
                    if (viewModelProvider != null) {
                        throw new AssertionError(
                                StringBuilders.buildMessage(
                                        modelClass,
                                        new StringBuilder(
                                                "Found the @HiltViewModel-annotated class "),
                                        " in both the multi-bindings of @HiltViewModelMap and"
                                                + " @HiltViewModelAssistedMap."));
                    }
                    // An assisted class cannot be built without the callback, since the callback
                    // is the only thing that receives the assisted factory.
                    if (creationCallback == null) {
                        throw new IllegalStateException(
                                StringBuilders.buildMessage(
                                        modelClass,
                                        new StringBuilder(
                                                "Found @HiltViewModel-annotated class "),
                                        " using @AssistedInject but no creation callback was"
                                                + " provided in CreationExtras."));
                    }
                    // The callback gets the assisted factory and returns the model; a
                    // non-ViewModel result throws ClassCastException at this cast.
                    viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                }
                // Close the registry together with the view model.
                Closeable closeable = closeableRegistry::closeAll;
                // When the model's impl is null, the closeable is neither registered nor run.
                ViewModelImpl viewModelImpl = viewModel.impl;
                if (viewModelImpl != null) {
                    // A model already cleared takes the closeable through
                    // ViewModelImpl.closeWithRuntimeException instead of having it added to
                    // closeables.
                    if (viewModelImpl.isCleared) {
                        ViewModelImpl.closeWithRuntimeException(closeable);
                    } else {
                        // The add happens under viewModelImpl.lock, serializing it with any other
                        // code that holds the same lock.
                        synchronized (viewModelImpl.lock) {
                            viewModelImpl.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;
            }

            // Any kind other than 0 ends here, e.g. kind 1; modelClass plays no part, so every
            // requested class yields an AccommodationTab.
            default: {
                // A fresh object per call that carries the extras into AccommodationTab.
                UploadScheduler savedStateViewModelFactory = new UploadScheduler(20, false);

                // The extras are set after construction and before the object is handed on.
                savedStateViewModelFactory.extras = extras;

                // Gets the application from the activity's application context, fetches its
                // retained entry point and reads self as the app component; a failed cast throws
                // ClassCastException.
                AppComponent appComponent = ((AppComponent) (RetainedEntryPoint)
                        EntryPoints.get(RetainedEntryPoint.class,
                                ApplicationHolder.getApplication(
                                        ((ComponentActivity) delegate).getApplicationContext())))
                        .self;

                // A new ActivityRetainedComponentImpl is built from that app component on every call.
                ActivityRetainedComponentImpl activityComponentImpl = new ActivityRetainedComponentImpl(appComponent);
                // The result holds the new retained component together with the object carrying
                // this call's extras.
                return new AccommodationTab(activityComponentImpl, savedStateViewModelFactory);
            }
        }
    }
}
