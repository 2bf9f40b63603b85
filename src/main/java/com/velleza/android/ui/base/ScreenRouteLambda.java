/*
 * Re-invokes one of thirteen composables when Compose restarts a recompose scope, choosing by
 * screenId. Ids 0 to 11 each have a case, and any other id, such as the 12 set by the
 * student-profile constructor, draws StudentProfileScreen. Five Object fields carry whatever the
 * chosen composable needs. The constructors differ in the static types they accept, the field each
 * argument lands in, and whether they fix screenId. All casts happen inside invoke, so a field of
 * the wrong type surfaces as a ClassCastException at recomposition, not at construction.
 */
package com.velleza.android.ui.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.velleza.android.data.entities.Master;
import com.velleza.android.ui.cityselection.CitySelectionViewModel;
import com.velleza.android.ui.components.DatePickerRailKt;
import com.velleza.android.ui.contact.ReachToUsKt;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel;
import com.velleza.android.ui.hajj.followup.AddHajjFamilyMemberScreenKt;
import com.velleza.android.ui.hajj.followup.HajjFamilyMemberViewModel;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationTermsScreenKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitScreenKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitScreenKt;
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel;
import com.velleza.android.ui.home.slider.MainSliderKt;
import com.velleza.android.ui.login.UaePassLoginScreenKt;
import com.velleza.android.ui.login.UaePassViewModel;
import com.velleza.android.ui.login.authcheck.AuthViewModel;
import com.velleza.android.ui.login.corporate.create.CreateOrganizationScreenKt;
import com.velleza.android.ui.login.corporate.create.CreateOrganizationViewModel;
import com.velleza.android.ui.prayertimes.PrayerTimeScreenKt;
import com.velleza.android.ui.prayertimes.PrayerTimeViewModel;
import com.velleza.android.ui.quranmemorization.ScheduleMemorizationSheetKt;
import com.velleza.android.ui.settings.SettingsViewModel;
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileScreenKt;
import com.velleza.android.ui.studentportal.studentprofile.StudentProfileViewModel;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composable screens; {@code screenId} selects
 * which composable is invoked again with the captured arguments.
 */
public final class ScreenRouteLambda implements Function2<Object, Object, Object> {

    /**
     * Field names fit only some screens. Case 2 reads onBack as a List, case 7 reads viewModel as
     * a Modifier, and case 10 reads onNavigate and onAction as view models. Check the case before
     * reusing a field.
     */
    public final Object onBack;
    /**
     * Its type depends on the case: a String in most screens, a Function0 in cases 0 and 10, a
     * LocalDate in case 1, a Master.Branch in case 2, a HajjDashboardViewModel in case 4 and a
     * Language in case 11.
     */
    public final Object primary;
    public final Object onNavigate;
    public final Object onAction;
    public final Object viewModel;
    /**
     * Changed mask from the original call. Each case ORs in bit 0 before updateChangedFlags so the
     * restarted call is treated as forced.
     */
    public final int changedFlags;
    /**
     * Default-argument mask. Every case except 0 and 2 forwards it unchanged; those two
     * composables take no such parameter.
     */
    public final int defaultFlags;
    /**
     * Constructors without a screenId parameter fix it themselves: 0 for the drawer, 1 for the
     * date rail, 4 for registration terms, 11 for the surah field and 12 for the student profile.
     */
    public final int screenId;

    /**
     * Cases 2, 7, 9 and 10 need types no typed constructor accepts in those slots, such as a List
     * or String in onBack or view models in onNavigate and onAction, so they can only be built
     * here.
     */
    public ScreenRouteLambda(Object onBack, Object primary, Object onNavigate, Object onAction, Object viewModel, int changedFlags, int defaultFlags, int screenId) {
        this.screenId = screenId;
        this.onBack = onBack;
        this.primary = primary;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Matches screens that read a String, two Function1 callbacks, a Function0 and a view model,
     * such as cases 5 and 6. The caller still supplies screenId.
     */
    public ScreenRouteLambda(String primary, Function1 onNavigate, Function0 onBack, Function1 onAction, ViewModel viewModel, int changedFlags, int defaultFlags, int screenId) {
        this.screenId = screenId;
        this.primary = primary;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    /**
     * Fixed to case 0, AwqafDrawer. primary holds the second Function0 callback.
     */
    public ScreenRouteLambda(Function1 onNavigate, Function0 onBack, Function1 onAction, Function0 primary, AuthViewModel viewModel, int changedFlags, int defaultFlags) {
        this.screenId = 0;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onAction = onAction;
        this.primary = primary;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    public ScreenRouteLambda(LocalDate onAction, Modifier onBack, LocalDate primary, LocalDate selectedDate, Function1 onNavigate, int changedFlags, int defaultFlags) {
        // Fixes case 1. The Modifier lands in onBack and selectedDate in viewModel, and
        // DatePickerRail receives them second and fourth. The three LocalDate arguments keep the
        // order onAction, primary, selectedDate.
        this.screenId = 1;
        this.onAction = onAction;
        this.onBack = onBack;
        this.primary = primary;
        this.viewModel = selectedDate;
        this.onNavigate = onNavigate;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    /**
     * Fixed to case 11. The Modifier argument named selectedDate is stored in viewModel and passed as
     * the fifth SurahField argument.
     */
    public ScreenRouteLambda(List onAction, com.velleza.android.ui.quran.QuranSurah onBack, com.velleza.android.util.Language primary, Function1 onNavigate, Modifier selectedDate, int changedFlags, int defaultFlags) {
        // onAction holds the List and onBack the QuranSurah, which SurahField receives as its
        // first two arguments.
        this.screenId = 11;
        this.onAction = onAction;
        this.onBack = onBack;
        this.primary = primary;
        this.onNavigate = onNavigate;
        this.viewModel = selectedDate;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    /**
     * Takes onAction as Object so one constructor serves screens whose first argument differs in
     * type. Case 3 reads it as an Integer and case 8 as an AuthState.
     */
    public ScreenRouteLambda(Object onAction, String primary, Function1 onNavigate, Function0 onBack, ViewModel viewModel, int changedFlags, int defaultFlags, int screenId) {
        this.screenId = screenId;
        this.onAction = onAction;
        this.primary = primary;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    public ScreenRouteLambda(String primary, Function1 onNavigate, Function1 onAction, Function0 onBack, StudentProfileViewModel viewModel, int changedFlags, int defaultFlags) {
        // No case matches 12, so these instances always fall to the default branch and draw
        // StudentProfileScreen.
        this.screenId = 12;
        this.primary = primary;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    public ScreenRouteLambda(Function0 onBack, Function1 onNavigate, Function1 onAction, HajjDashboardViewModel current, HajjRegistrationViewModel viewModel, int changedFlags, int defaultFlags) {
        // Fixes case 4. The HajjDashboardViewModel named current is stored in primary and passed
        // fourth, ahead of the registration view model.
        this.screenId = 4;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.primary = current;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Compose passes the Composer first and the changed Integer second. Both casts fail if the
        // caller passes anything else.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Casts on null fields succeed, so a missing argument reaches the composable as null
        // rather than failing here.
        switch(screenId) {
            case 0: {
                AwqafDrawerKt.AwqafDrawer((Function1) onNavigate, (Function0) onBack, (Function1) onAction, (Function0) primary, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
            case 1: {
                DatePickerRailKt.DatePickerRail((LocalDate) onAction, (Modifier) onBack, (LocalDate) primary, (LocalDate) viewModel, (Function1) onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 2: {
                // primary carries the Master.Branch, and this screen receives no view model.
                ReachToUsKt.ReachToUs((List) onBack, (Master.Branch) primary, (Function1) onNavigate, (Function1) onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
            case 3: {
                // onAction is cast to Integer, not unboxed, so a null id reaches the screen
                // unchanged.
                AddHajjFamilyMemberScreenKt.AddHajjFamilyMemberScreen((Integer) onAction, (String) primary, (Function1) onNavigate, (Function0) onBack, (HajjFamilyMemberViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 4: {
                HajjRegistrationTermsScreenKt.HajjRegistrationTermsScreen((Function0) onBack, (Function1) onNavigate, (Function1) onAction, (HajjDashboardViewModel) primary, (HajjRegistrationViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 5: {
                IssueAnnouncementPermitScreenKt.IssueAnnouncementPermitScreen((String) primary, (Function1) onNavigate, (Function0) onBack, (Function1) onAction, (IssueAnnouncementPermitViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 6: {
                IssueWorkPermitScreenKt.IssueWorkPermitScreen((String) primary, (Function1) onNavigate, (Function0) onBack, (Function1) onAction, (IssueWorkPermitViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 7: {
                MainSliderKt.SliderRow((List) onBack, (String) primary, (Function1) onNavigate, (Function1) onAction, (Modifier) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 8: {
                // The AuthState comes from onAction, which the Object-typed constructor can fill.
                UaePassLoginScreenKt.UaePassLoginScreen((com.velleza.android.util.AuthState) onAction, (String) primary, (Function1) onNavigate, (Function0) onBack, (UaePassViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 9: {
                // Both String arguments come from fields: the first from onBack and the second
                // from primary.
                CreateOrganizationScreenKt.CreateOrganizationScreen((String) onBack, (String) primary, (Function1) onNavigate, (Function1) onAction, (CreateOrganizationViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 10: {
                // onBack and primary are the two Function0 callbacks, passed in that order.
                PrayerTimeScreenKt.PrayerTimeScreen((Function0) onBack, (Function0) primary, (PrayerTimeViewModel) onNavigate, (CitySelectionViewModel) onAction, (SettingsViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            case 11: {
                ScheduleMemorizationSheetKt.SurahField((List) onAction, (com.velleza.android.ui.quran.QuranSurah) onBack, (com.velleza.android.util.Language) primary, (Function1) onNavigate, (Modifier) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
            // Catches 12 from the student-profile constructor and any other id outside 0 to 11,
            // for example -1 or 13.
            default: {
                StudentProfileScreenKt.StudentProfileScreen((String) primary, (Function1) onNavigate, (Function1) onAction, (Function0) onBack, (StudentProfileViewModel) viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            }
        }
        // Function2 must return an Object, so the Kotlin Unit singleton is returned after the
        // composable call.
        return Unit.INSTANCE;
    }
}
