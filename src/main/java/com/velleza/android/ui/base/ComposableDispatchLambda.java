/*
 * Captures the arguments of one composable call so that call can be run again later with the same
 * values. A constructor records a kind code, four argument slots and the changed flags. invoke
 * casts the slots back to the parameter types of the composable that the kind selects, then calls
 * it with the Composer it receives. What a slot holds depends on the kind: the same field may
 * carry a callback, a view model or an events object.
 */
package com.velleza.android.ui.base;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.data.entities.Country;
import com.velleza.android.data.entities.Donation;
import com.velleza.android.data.entities.Masjid;
import com.velleza.android.data.entities.PrayerTime;
import com.velleza.android.data.entities.UaePassAuth;
import com.velleza.android.ui.cityselection.MasjidCityRailKt;
import com.velleza.android.ui.components.form.FieldsKt;
import com.velleza.android.ui.fatwa.FatwaArchiveScreenKt;
import com.velleza.android.ui.fatwa.FatwaArchiveViewModel;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationTermsScreenKt;
import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationViewModel;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.AnnouncementPermitFormEvents;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.AnnouncementPermitFormKt;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.AnnouncementPermitFormState;
import com.velleza.android.ui.hajjoperator.announcementpermit.issue.IssueAnnouncementPermitViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.issue.IssueWorkPermitViewModel;
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitFormEvents;
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitFormKt;
import com.velleza.android.ui.hajjoperator.workpermit.issue.WorkPermitFormState;
import com.velleza.android.ui.home.donation.DonationBottomSheetKt;
import com.velleza.android.ui.home.donation.DonationSliderKt;
import com.velleza.android.ui.login.authcheck.AuthCheckKt;
import com.velleza.android.ui.preaching.PreachingScreenKt;
import com.velleza.android.ui.preaching.PreachingSection;
import com.velleza.android.ui.preaching.PreachingState;
import com.velleza.android.ui.quranmemorization.ScheduleMemorizationSheetKt;
import com.velleza.android.ui.registration.CorporateContentKt;
import com.velleza.android.ui.registration.CorporateFormState;
import com.velleza.android.ui.registration.IndividualContentKt;
import com.velleza.android.ui.registration.IndividualFormState;
import com.velleza.android.ui.registration.OrganizationType;
import com.velleza.android.util.AlertState;
import com.velleza.android.util.Language;

import java.util.List;

import forms.FormHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import state.ContextHolder;
import state.NavBarState;

/** Restart lambda that re-invokes one of several composables with its captured arguments. */
public final class ComposableDispatchLambda implements Function2 {
    /** Selects which composable invoke renders. */
    public final int kind;
    /**
     * Passed as the first parameter in every kind.
     */
    public final Object firstArg;
    /**
     * Despite its name, this slot is not always a callback. Kind 3 casts it to
     * FatwaArchiveViewModel, and kinds 5 and 6 cast it to form-events types. Every other kind
     * casts it to Function1.
     */
    public final Object onAction;
    /**
     * Goes in second position for most kinds, but in third position for kinds 4, 9, 12, 15 and the
     * default branch.
     */
    public final Object secondArg;
    /**
     * Usually the fourth parameter. In kinds 1, 2, 13 and 14 it is the Language in third position,
     * and onAction comes last instead.
     */
    public final Object thirdArg;
    /**
     * The changed bitmask from the original call. invoke relies on it because it never reads its
     * own second argument. Kinds 3, 8, 10, 13 and 14 pass it as is. The other kinds set bit 0 and
     * pass the result through updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Java prefers this overload over the all-Object one whenever the second argument is
     * statically a Function1. That argument then lands in onAction, not secondArg.
     */
    public ComposableDispatchLambda(Object first, Function1 onAction, Object second, Object third,
            int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.onAction = onAction;
        this.secondArg = second;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fills the slots in parameter order with onAction in third position. It accepts any type, so
     * it is the constructor for kinds whose action slot holds a view model or an events object.
     */
    public ComposableDispatchLambda(Object first, Object second, Object onAction, Object third,
            int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.onAction = onAction;
        this.thirdArg = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fits the picker kinds (1, 2, 13, 14): options list, current selection, Language, then a
     * change callback. The Language goes to thirdArg and the callback to onAction.
     */
    public ComposableDispatchLambda(List list, Object second, Language lang, Function1 onAction,
            int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = list;
        this.secondArg = second;
        this.thirdArg = lang;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    /**
     * p1 must be the Composer, and p2 is ignored. Each branch casts the slots to the target
     * composable's parameter types. So a slot holding the wrong type for its kind throws
     * ClassCastException here, when the call is re-run, not at construction. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            // Kind 0 is the bottom navigation bar. onAction is its third parameter, and thirdArg
            // supplies a second Function1 after it.
            case 0 -> {
                // Sets bit 0 before adjusting, matching the other restart lambdas. For example,
                // stored flags 0b0110 become 0b0111 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BottomNavBarKt.BottomNavBar(
                        (NavBarState) this.firstArg,
                        (ContextHolder) this.secondArg,
                        (Function1) this.onAction,
                        (Function1) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 1 is the masjid city rail. It and kind 2 share the picker layout, so onAction
            // is passed last, after the Language.
            case 1 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MasjidCityRailKt.MasjidCityRail(
                        (List) this.firstArg,
                        (Masjid.City) this.secondArg,
                        (Language) this.thirdArg,
                        (Function1) this.onAction,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 2 is the nationality picker. The selection slot is cast to Country.
            case 2 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FieldsKt.NationalityField(
                        (List) this.firstArg,
                        (Country) this.secondArg,
                        (Language) this.thirdArg,
                        (Function1) this.onAction,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 3 passes changedFlags without bit 0 and without updateChangedFlags. The view
            // model comes from onAction, and the tab list comes from thirdArg.
            case 3 -> {
                FatwaArchiveScreenKt.FatwaArchiveTabs(
                        (PagerState) this.firstArg,
                        (CoroutineScope) this.secondArg,
                        (FatwaArchiveViewModel) this.onAction,
                        (List) this.thirdArg,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 4 puts the Function1 second and the two view models after it, so secondArg
            // moves to third position.
            case 4 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HajjRegistrationTermsScreenKt.HajjRegistrationTermsContent(
                        (UaePassAuth.HajjUaePassUser) this.firstArg,
                        (Function1) this.onAction,
                        (HajjDashboardViewModel) this.secondArg,
                        (HajjRegistrationViewModel) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 5 and 6 share one layout: a String, the form state, the events object held in
            // onAction, and the issuing view model.
            case 5 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AnnouncementPermitFormKt.AnnouncementPermitForm(
                        (String) this.firstArg,
                        (AnnouncementPermitFormState) this.secondArg,
                        (AnnouncementPermitFormEvents) this.onAction,
                        (IssueAnnouncementPermitViewModel) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Same slot order as kind 5, with the work-permit state, events and view model types.
            case 6 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                WorkPermitFormKt.WorkPermitForm(
                        (String) this.firstArg,
                        (WorkPermitFormState) this.secondArg,
                        (WorkPermitFormEvents) this.onAction,
                        (IssueWorkPermitViewModel) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 7 takes the sheet state and the selected project, then a Function1 and a
            // Function0 from thirdArg.
            case 7 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DonationBottomSheetKt.DonationBottomSheet(
                        (ModalBottomSheetState) this.firstArg,
                        (Donation.Project) this.secondArg,
                        (Function1) this.onAction,
                        (Function0) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 8 hands changedFlags over unmodified, and thirdArg must be a two-argument
            // function.
            case 8 -> {
                DonationSliderKt.DonationSliderItem(
                        (Donation.Project) this.firstArg,
                        (Language) this.secondArg,
                        (Function1) this.onAction,
                        (Function2) this.thirdArg,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 9 places onAction second and the Function0 from secondArg third, followed by a
            // Function2.
            case 9 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AuthCheckKt.AlertPopup(
                        (AlertState) this.firstArg,
                        (Function1) this.onAction,
                        (Function0) this.secondArg,
                        (Function2) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 10 also skips the bit-0 adjustment and passes the stored flags directly.
            case 10 -> {
                PreachingScreenKt.PreachingContent(
                        (PreachingState) this.firstArg,
                        (PreachingSection) this.secondArg,
                        (Function1) this.onAction,
                        (Function2) this.thirdArg,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 11 needs both first slots boxed as Integer. A Long or any other number type
            // fails the cast.
            case 11 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScheduleMemorizationSheetKt.SurahAyaSelector(
                        (Integer) this.firstArg,
                        (Integer) this.secondArg,
                        (Function1) this.onAction,
                        (Function1) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 12 uses the same slot layout as kind 9: sheet state, onAction, a Function0 from
            // secondArg, then a Function2.
            case 12 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScheduleMemorizationSheetKt.ScheduleMemorizationSheet(
                        (ModalBottomSheetState) this.firstArg,
                        (Function1) this.onAction,
                        (Function0) this.secondArg,
                        (Function2) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Kinds 13 and 14 are pickers like kinds 1 and 2, but they pass changedFlags
            // unchanged.
            case 13 -> {
                CorporateContentKt.showCityField(
                        (List) this.firstArg,
                        (PrayerTime.PrayerTimeCity) this.secondArg,
                        (Language) this.thirdArg,
                        (Function1) this.onAction,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14 -> {
                CorporateContentKt.showOrganizationTypeField(
                        (List) this.firstArg,
                        (OrganizationType) this.secondArg,
                        (Language) this.thirdArg,
                        (Function1) this.onAction,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 15 and the default branch share the form layout: form state, onAction, Language
            // from secondArg, FormHandler from thirdArg.
            case 15 -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CorporateContentKt.CorporateContent(
                        (CorporateFormState) this.firstArg,
                        (Function1) this.onAction,
                        (Language) this.secondArg,
                        (FormHandler) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 15, negative values included, ends up here and renders the
            // individual form. A wrong kind is not rejected; it shows up as a failed cast or the
            // wrong screen.
            default -> {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                IndividualContentKt.IndividualContent(
                        (IndividualFormState) this.firstArg,
                        (Function1) this.onAction,
                        (Language) this.secondArg,
                        (FormHandler) this.thirdArg,
                        composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
