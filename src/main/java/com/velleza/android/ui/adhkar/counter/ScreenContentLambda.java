/*
 * Packs the arguments of one composable call into a single Function2 so Compose can run that call
 * again with its original inputs. A constructor stores up to four call arguments, two int masks
 * and a case index, and the fields are only read afterwards. invoke takes the Composer and a boxed
 * int it ignores, then switches on the index. It casts the four stored objects back to the
 * callee's parameter types and sets bit 0 of the first mask before passing that mask through
 * updateChangedFlags. It then calls the composable, forwarding the second mask unchanged.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.ViewModel;

import com.velleza.android.data.entities.HajjOperator;
import com.velleza.android.data.entities.Masjid;
import com.velleza.android.ui.buildingmasjid.BuildingMasjidScreenKt;
import com.velleza.android.ui.buildingmasjid.BuildingMasjidViewModel;
import com.velleza.android.ui.components.AnimatedKt;
import com.velleza.android.ui.components.DatePickerRailKt;
import com.velleza.android.ui.components.YoutubeThumbnailKt;
import com.velleza.android.ui.components.form.FieldsKt;
import com.velleza.android.ui.dashboard.AppliedServiceItemKt;
import com.velleza.android.ui.dashboard.DashboardScreenKt;
import com.velleza.android.ui.dashboard.DashboardViewModel;
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailScreenKt;
import com.velleza.android.ui.hajj.campaign.detail.CampaignDetailViewModel;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardScreenKt;
import com.velleza.android.ui.hajj.dashboard.HajjDashboardViewModel;
import com.velleza.android.ui.hajjoperator.HajjOperatorLicensesScreenKt;
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel;
import com.velleza.android.ui.hajjservices.hajjlectures.HajLecturesViewModel;
import com.velleza.android.ui.hajjservices.hajjlectures.HajjLecturesScreenKt;
import com.velleza.android.ui.home.donation.DonationPaymentScreenKt;
import com.velleza.android.ui.home.donation.DonationPaymentViewModel;
import com.velleza.android.ui.home.donation.DonationSliderKt;
import com.velleza.android.ui.home.donation.DonationViewModel;
import com.velleza.android.ui.home.slider.FavoriteServiceViewModel;
import com.velleza.android.ui.home.slider.MainSliderKt;
import com.velleza.android.ui.khutba.opiniononkhutba.OpinionOnKhutbaScreenKt;
import com.velleza.android.ui.nearestmasjid.NearestMasjidScreenKt;
import com.velleza.android.ui.prayertimes.NextPrayerViewKt;
import com.velleza.android.ui.prayertimes.PrayerTimeDetails;
import com.velleza.android.ui.preachingrequest.LectureDetails;
import com.velleza.android.ui.preachingrequest.lecture.LectureCardKt;
import com.velleza.android.ui.preview.PreviewScreenKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationBeneficiaryDetailScreenKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionScreenKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationTypeSelectionViewModel;
import com.velleza.android.ui.qurancenter.QuranRegistrationViewModel;
import com.velleza.android.ui.quranmemorization.QuranMemorizationScreenKt;
import com.velleza.android.ui.quranmemorization.QuranMemorizationViewModel;
import com.velleza.android.ui.quranmemorization.ScheduleMemorizationSheetKt;
import com.velleza.android.ui.studentportal.StudentDashboardScreenKt;
import com.velleza.android.ui.studentportal.StudentDashboardViewModel;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryScreenKt;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel;

import java.time.LocalDate;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Recomposition entry shared by several screens; caseIndex selects the composable to call again.
public final class ScreenContentLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 through 28 each call one fixed composable. Every other value,
     * 29 or negative alike, falls to the default branch that calls DigitalLibraryScreen.
     */
    public final int caseIndex;
    /**
     * The three arg slots do not follow the callee's parameter order. In case 0, thirdArg is
     * CounterScreen's first argument, a Long, and firstArg its second.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Despite its name, this slot holds whatever fourth object a case needs. In case 2 that is a
     * Language, in case 3 a Function2, in case 4 a LocalDate and in case 23 a Function3.
     */
    public final Object viewModel;
    /**
     * The mask from the original call. invoke ORs in 1 before updateChangedFlags, so a stored 6
     * reaches the callee as updateChangedFlags(7).
     */
    public final int changedFlags;
    /**
     * Passed to the callee exactly as stored, in every branch, as the int after the first mask.
     */
    public final int changedFlags2;

    /**
     * Parameter order here is first, second, third, viewModel; viewModel must be an androidx
     * ViewModel and thirdArg a kotlin Function. The static types in the five constructors only
     * steer overload choice at the call site. invoke checks nothing until it casts, so a wrong
     * type shows up as a ClassCastException when the call is rerun, not here.
     */
    public ScreenContentLambda(Function1 firstArg, Function1 secondArg, Function thirdArg, ViewModel viewModel, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Order is first, third, second, viewModel; secondArg is typed as Function and viewModel must
     * be a ViewModel.
     */
    public ScreenContentLambda(Object firstArg, Object thirdArg, Function secondArg, ViewModel viewModel, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Order is third, second, first, viewModel; only firstArg is narrowed, to Function1.
     */
    public ScreenContentLambda(Object thirdArg, Object secondArg, Function1 firstArg, Object viewModel, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Order is third, second, viewModel, first, with firstArg as Function1 in the last object
     * position.
     */
    public ScreenContentLambda(Object thirdArg, Object secondArg, Object viewModel, Function1 firstArg, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.viewModel = viewModel;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * All four slots are untyped here, in the order third, first, second, viewModel, so any
     * argument mix can be stored.
     */
    public ScreenContentLambda(Object thirdArg, Object firstArg, Object secondArg, Object viewModel, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * The boxed int from the caller is checked for type and null but never used; each branch uses
     * the stored masks instead and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch repeats the same steps, so a new case needs its own index, casts that match
        // how the constructor filled the slots, and the same mask handling.
        switch (this.caseIndex) {
            case 0:
                // A first argument that is not a Composer fails here, before the callee runs.
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Setting bit 0 tells the callee to run its body rather than skip. A stored 0b1000
                // becomes 0b1001 before updateChangedFlags.
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The Long comes from thirdArg, the two callbacks from firstArg and secondArg, and
                // the view model slot must hold a CounterViewModel.
                CounterScreenKt.CounterScreen((Long) thirdArg, (Function1) firstArg, (Function1) secondArg, (CounterViewModel) viewModel, composer, changedInstance, changedFlags2);
                return Unit.INSTANCE;
            case 1:
                Composer composer_1 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // thirdArg holds the Function0 that goes second, between the two Function1
                // callbacks taken from firstArg and secondArg.
                BuildingMasjidScreenKt.BuildingMasjidScreen((Function1) firstArg, (Function0) thirdArg, (Function1) secondArg, (BuildingMasjidViewModel) viewModel, composer_1, changedInstance_1, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer_2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The view model slot carries a Language here, and thirdArg carries the List.
                BuildingMasjidScreenKt.LandList((List) thirdArg, (Masjid.MosqueLand) secondArg, (com.velleza.android.util.Language) viewModel, (Function1) firstArg, composer_2, changedInstance_2, changedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer_3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The view model slot holds the Function2 passed last, and secondArg holds the
                // Modifier.
                AnimatedKt.Animated((Function0) thirdArg, (Function0) firstArg, (Modifier) secondArg, (Function2) viewModel, composer_3, changedInstance_3, changedFlags2);
                return Unit.INSTANCE;
            case 4:
                Composer composer_4 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Unlike most cases, the stored masks pass through unmodified: no force bit is set
                // and updateChangedFlags is not applied. The boxed mask is only null-checked
                // through getClass().
                // Cases 4, 5, 8 and 11 called restart helpers that applied updateChangedFlags with
                // the force bit themselves; they now call the composables, so the bit is set here.
                int changedInstance_4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int changedInstance2_1 = changedFlags2;
                // Three LocalDate values come from thirdArg, secondArg and viewModel, and the
                // Function1 from firstArg goes last.
                DatePickerRailKt.showYearAndMonthSeparated((LocalDate) thirdArg, (LocalDate) secondArg, (LocalDate) viewModel, (Function1) firstArg, composer_4, changedInstance_4, changedInstance2_1);
                return Unit.INSTANCE;
            case 5:
                Composer composer_5 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedInstance_5 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int changedInstance2_2 = changedFlags2;
                // thirdArg must hold an ImageVector and firstArg a String; the two Function0
                // values come from secondArg and viewModel.
                DatePickerRailKt.showArrowIcon((androidx.compose.ui.graphics.vector.ImageVector) thirdArg, (String) firstArg, (Function0) secondArg, (Function0) viewModel, composer_5, changedInstance_5, changedInstance2_2);
                return Unit.INSTANCE;
            case 6:
                Composer composer_6 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_6 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // firstArg must be a Modifier, and thirdArg, secondArg and viewModel must all be
                // Strings.
                YoutubeThumbnailKt.YoutubeThumbnail((String) thirdArg, (Modifier) firstArg, (String) secondArg, (String) viewModel, composer_6, changedInstance_6, changedFlags2);
                return Unit.INSTANCE;
            case 7:
                Composer composer_7 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_7 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The list and Language come from thirdArg and secondArg; the view model slot
                // holds the Modifier passed last.
                FieldsKt.LanguageField((List) thirdArg, (com.velleza.android.util.Language) secondArg, (Function1) firstArg, (Modifier) viewModel, composer_7, changedInstance_7, changedFlags2);
                return Unit.INSTANCE;
            case 8:
                Composer composer_8 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedInstance_8 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int changedInstance2_3 = changedFlags2;
                // secondArg must hold a boxed Color and the view model slot an Integer; a null in
                // any slot passes the casts unchanged.
                AppliedServiceItemKt.ServiceRowItemRecompose((String) thirdArg, (String) firstArg, (Color) secondArg, (Integer) viewModel, composer_8, changedInstance_8, changedInstance2_3);
                return Unit.INSTANCE;
            case 9:
                Composer composer_9 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_9 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // All three callbacks are Function1, taken in slot order first, second, third.
                DashboardScreenKt.DashboardScreen((Function1) firstArg, (Function1) secondArg, (Function1) thirdArg, (DashboardViewModel) viewModel, composer_9, changedInstance_9, changedFlags2);
                return Unit.INSTANCE;
            case 10:
                Composer composer_10 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_10 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Long from thirdArg, then a String from secondArg and the callback from firstArg.
                CampaignDetailScreenKt.CampaignDetailScreen((Long) thirdArg, (String) secondArg, (Function1) firstArg, (CampaignDetailViewModel) viewModel, composer_10, changedInstance_10, changedFlags2);
                return Unit.INSTANCE;
            case 11:
                Composer composer_11 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedInstance_11 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int changedInstance2_4 = changedFlags2;
                // Uses the same view model type as case 12, but calls a different composable whose
                // two Function0 values come first, from thirdArg and secondArg.
                HajjDashboardScreenKt.renderHajjDashboardContent((Function0) thirdArg, (Function0) secondArg, (Function1) firstArg, (HajjDashboardViewModel) viewModel, composer_11, changedInstance_11, changedInstance2_4);
                return Unit.INSTANCE;
            case 12:
                Composer composer_12 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_12 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Here the two Function1 values from firstArg and secondArg come first, and the
                // Function0 from thirdArg comes third.
                HajjDashboardScreenKt.HajjDashboardScreen((Function1) firstArg, (Function1) secondArg, (Function0) thirdArg, (HajjDashboardViewModel) viewModel, composer_12, changedInstance_12, changedFlags2);
                return Unit.INSTANCE;
            case 13:
                Composer composer_13 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_13 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Both Strings come from thirdArg then secondArg, ahead of the Function1 callback.
                HajjOperatorLicensesScreenKt.HajjOperatorLicensesScreen((String) thirdArg, (String) secondArg, (Function1) firstArg, (HajjOperatorLoginViewModel) viewModel, composer_13, changedInstance_13, changedFlags2);
                return Unit.INSTANCE;
            case 14:
                Composer composer_14 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_14 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The HajjOperatorLoginViewModel sits in secondArg, and the view model slot holds
                // a Function0 callback instead.
                HajjOperatorLicensesScreenKt.LicenseListItem((HajjOperator.LicenseInfo) thirdArg, (HajjOperatorLoginViewModel) secondArg, (Function1) firstArg, (Function0) viewModel, composer_14, changedInstance_14, changedFlags2);
                return Unit.INSTANCE;
            case 15:
                Composer composer_15 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_15 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The String comes from thirdArg and leads, followed by the two Function1 values
                // in slot order.
                HajjLecturesScreenKt.HajjLecturesScreen((String) thirdArg, (Function1) firstArg, (Function1) secondArg, (HajLecturesViewModel) viewModel, composer_15, changedInstance_15, changedFlags2);
                return Unit.INSTANCE;
            case 16:
                Composer composer_16 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_16 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // firstArg supplies the String and thirdArg the Long, reversing the usual slot
                // order.
                DonationPaymentScreenKt.DonationPaymentScreen((String) firstArg, (Long) thirdArg, (Function0) secondArg, (DonationPaymentViewModel) viewModel, composer_16, changedInstance_16, changedFlags2);
                return Unit.INSTANCE;
            case 17:
                Composer composer_17 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_17 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // secondArg holds a Function2 and thirdArg the Modifier passed first.
                DonationSliderKt.DonationSlider((Modifier) thirdArg, (Function2) secondArg, (Function1) firstArg, (DonationViewModel) viewModel, composer_17, changedInstance_17, changedFlags2);
                return Unit.INSTANCE;
            case 18:
                Composer composer_18 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_18 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The Modifier comes from thirdArg, then two Function1 values from firstArg and
                // secondArg.
                MainSliderKt.MainSlider((Modifier) thirdArg, (Function1) firstArg, (Function1) secondArg, (FavoriteServiceViewModel) viewModel, composer_18, changedInstance_18, changedFlags2);
                return Unit.INSTANCE;
            case 19:
                Composer composer_19 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_19 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The list and selected String come from thirdArg and secondArg; the Modifier sits
                // in the view model slot.
                OpinionOnKhutbaScreenKt.SelectKhutbaField((List) thirdArg, (String) secondArg, (Function1) firstArg, (Modifier) viewModel, composer_19, changedInstance_19, changedFlags2);
                return Unit.INSTANCE;
            case 20:
                Composer composer_20 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_20 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The three Function0 values come from firstArg, secondArg and viewModel, after
                // the Modifier in thirdArg.
                NearestMasjidScreenKt.SwipeActions((Modifier) thirdArg, (Function0) firstArg, (Function0) secondArg, (Function0) viewModel, composer_20, changedInstance_20, changedFlags2);
                return Unit.INSTANCE;
            case 21:
                Composer composer_21 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_21 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The PrayerTimeDetails come from thirdArg, and the view model slot holds the
                // Modifier passed last.
                NextPrayerViewKt.NextPrayerView((PrayerTimeDetails) thirdArg, (Function0) firstArg, (Function0) secondArg, (Modifier) viewModel, composer_21, changedInstance_21, changedFlags2);
                return Unit.INSTANCE;
            case 22:
                Composer composer_22 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_22 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same slot layout as case 21, with LectureDetails in thirdArg.
                LectureCardKt.LectureCardContent((LectureDetails) thirdArg, (Function0) firstArg, (Function0) secondArg, (Modifier) viewModel, composer_22, changedInstance_22, changedFlags2);
                return Unit.INSTANCE;
            case 23:
                Composer composer_23 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_23 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The view model slot holds a Function3 and secondArg the String title argument.
                PreviewScreenKt.ActionTopBar((Function0) thirdArg, (Modifier) firstArg, (String) secondArg, (Function3) viewModel, composer_23, changedInstance_23, changedFlags2);
                return Unit.INSTANCE;
            case 24:
                Composer composer_24 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_24 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Two Function1 values, then the Function0 from thirdArg, then the view model.
                QuranRegistrationBeneficiaryDetailScreenKt.QuranRegistrationBeneficiaryDetailScreen((Function1) firstArg, (Function1) secondArg, (Function0) thirdArg, (QuranRegistrationViewModel) viewModel, composer_24, changedInstance_24, changedFlags2);
                return Unit.INSTANCE;
            case 25:
                Composer composer_25 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_25 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same slot layout as case 24, with a different view model type.
                QuranRegistrationTypeSelectionScreenKt.QuranRegistrationTypeSelectionScreen((Function1) firstArg, (Function1) secondArg, (Function0) thirdArg, (QuranRegistrationTypeSelectionViewModel) viewModel, composer_25, changedInstance_25, changedFlags2);
                return Unit.INSTANCE;
            case 26:
                Composer composer_26 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_26 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // An Integer from thirdArg goes first, then the two Function1 values.
                QuranMemorizationScreenKt.QuranMemorizationScreen((Integer) thirdArg, (Function1) firstArg, (Function1) secondArg, (QuranMemorizationViewModel) viewModel, composer_26, changedInstance_26, changedFlags2);
                return Unit.INSTANCE;
            case 27:
                Composer composer_27 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_27 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The list and Integer come from thirdArg and secondArg, and the Modifier from the
                // view model slot.
                ScheduleMemorizationSheetKt.AyaField((List) thirdArg, (Integer) secondArg, (Function1) firstArg, (Modifier) viewModel, composer_27, changedInstance_27, changedFlags2);
                return Unit.INSTANCE;
            case 28:
                Composer composer_28 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_28 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same slot layout as case 24.
                StudentDashboardScreenKt.StudentDashboardScreen((Function1) firstArg, (Function1) secondArg, (Function0) thirdArg, (StudentDashboardViewModel) viewModel, composer_28, changedInstance_28, changedFlags2);
                return Unit.INSTANCE;
            // Reached for index 29 and any index not matched above.
            default:
                Composer composer_29 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedInstance_29 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same slot layout as case 24, with DigitalLibraryViewModel in the view model
                // slot.
                DigitalLibraryScreenKt.DigitalLibraryScreen((Function1) firstArg, (Function1) secondArg, (Function0) thirdArg, (DigitalLibraryViewModel) viewModel, composer_29, changedInstance_29, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
