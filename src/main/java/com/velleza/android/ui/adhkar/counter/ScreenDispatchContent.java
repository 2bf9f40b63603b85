/*
 * Replays one stored composable call chosen from seventeen numbered targets and a default,
 * spanning counter, hajj, login, media, settings and library screens. Each constructor writes its
 * arguments into seven shared Object slots and either fixes kind or takes it from the caller.
 * invoke switches on kind and casts the slots back in the order the target expects. Constructor
 * and case must agree: a slot filled with a different type throws ClassCastException at invoke
 * time, not at construction.
 */
package com.velleza.android.ui.adhkar.counter;

import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.ViewModel;

import com.velleza.android.ui.base.AwqafTopBarKt;
import com.velleza.android.ui.components.IconAndTextButtonKt;
import com.velleza.android.ui.components.StatusAlertKt;
import com.velleza.android.ui.hajj.RitesScreenKt;
import com.velleza.android.ui.hajj.card.HajjCardScreenKt;
import com.velleza.android.ui.hajj.card.HajjCardState;
import com.velleza.android.ui.hajj.card.employeeCard.CardFace;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;
import com.velleza.android.ui.hajj.card.employeeCard.RotationAxis;
import com.velleza.android.ui.hajjoperator.HajjOperatorPaymentScreenKt;
import com.velleza.android.ui.hajjoperator.login.HajjOperatorLoginViewModel;
import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorRenewLicenseScreenKt;
import com.velleza.android.ui.hajjoperator.renewalform.LicenseRenewalViewModel;
import com.velleza.android.ui.hajjoperator.renewalform.RenewalFormMode;
import com.velleza.android.ui.home.slider.MainSliderKt;
import com.velleza.android.ui.login.authcheck.AuthCheckKt;
import com.velleza.android.ui.login.authcheck.AuthViewModel;
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingScreenKt;
import com.velleza.android.ui.login.corporate.credentialLinking.CorporateCredentialLinkingViewModel;
import com.velleza.android.ui.login.corporate.login.CorporateLoginScreenKt;
import com.velleza.android.ui.login.corporate.login.CorporateLoginViewModel;
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingScreenKt;
import com.velleza.android.ui.login.corporate.otpLinking.CorporateOtpLinkingViewModel;
import com.velleza.android.ui.mediacenter.AlbumPageKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationScreenKt;
import com.velleza.android.ui.qurancenter.QuranRegistrationType;
import com.velleza.android.ui.qurancenter.QuranRegistrationViewModel;
import com.velleza.android.ui.settings.AccessibilitySettingsKt;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailScreenKt;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailViewModel;
import com.velleza.android.util.AppColor;
import com.velleza.android.util.Language;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.List;

// Recomposition entry shared by many screens; kind selects which composable is restarted.
public final class ScreenDispatchContent implements Function2 {
    /**
     * Slot names carry no meaning of their own. Each constructor stores its arguments where the
     * matching case reads them, so a slot's type varies by kind. modifier, for example, holds a
     * view model for kinds 7, 8, 11, 12, 13, 15 and the default, a Function3 for kind 10 and a String
     * for kind 14.
     */
    public final Object second;
    /**
     * Values 0 to 16 each select their own case; any other value, negative or larger, runs
     * DigitalLibraryDetailScreen. The constructors that fix kind use 1, 2, 3, 4, 10, 14 and 16;
     * the rest take it as a parameter.
     */
    public final int kind;
    /**
     * For most kinds this is ORed with 1 and passed through updateChangedFlags before the call.
     * Kinds 0, 4 and 14 hand it over unchanged, and kind 14 passes it second, right after first.
     */
    public final int changedFlags;
    /**
     * A String for most screens. It holds a PagerState for kind 4, an AppColor for 16, an
     * enum-typed card value for 5 and 6, a CounterInput for 0 and a QuranRegistrationType for 15.
     * For kind 2 it can be any object, which that case passes uncast.
     */
    public final Object first;
    /**
     * Passed unchanged, as the last argument, to every target.
     */
    public final int defaultFlags;
    /**
     * Mostly a Function1 callback; kind 1 stores a Function0 here, kind 2 a Color, kind 3 an
     * Integer and kind 7 a String.
     */
    public final Object fourth;
    /**
     * Usually a String; kind 0 keeps a CounterValidation here, 1 a Function0, 4 a Language, 5 and
     * 6 a RotationAxis, 8 a RenewalFormMode, 9 a List and 10 the AuthViewModel.
     */
    public final Object third;
    /**
     * The most varied slot: a Function1 for 0, 9, 10, 12, 15 and the default, a Function2 for 1,
     * ButtonColors for 2, Color for 3, Function0 for 4, Function3 for 5 and 6, an Integer for 8,
     * and a String for 7, 11, 13, 14 and 16.
     */
    public final Object fifth;
    /**
     * A Compose Modifier for kinds 0 to 6, 9 and 16, the cases the slot Javadoc leaves out.
     */
    public final Object modifier;

    /**
     * Always kind 1; the slots map to the top bar parameters in order, with fifth holding a Function2.
     */
    public ScreenDispatchContent(Modifier modifier, String first, Function0 second, Function0 third, Function0 fourth, Function2 fifth, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 4. The parameter names match the slots case 4 reads, so PagerState, Language and
     * the two Function0 callbacks come back out in renderDescription's order: first, third,
     * second, fifth, modifier, fourth.
     */
    public ScreenDispatchContent(PagerState first, Language third, Function0 second, Function0 fifth, Modifier modifier, Function1 fourth, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.modifier = modifier;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 16, whose case takes two AppColor values, one from first and one from second, and
     * passes them to ColorRow as its first and last data arguments.
     */
    public ScreenDispatchContent(AppColor first, String third, String fifth, Function1 fourth, Modifier modifier, AppColor second, int changedFlags, int defaultFlags) {
        this.kind = 16;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.modifier = modifier;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind from the caller. The slot types fit cases 5 and 6, whose FlipCard targets read
     * first as HajjCardState or CardFace, third as RotationAxis, and fifth and second as
     * Function3.
     */
    public ScreenDispatchContent(Enum first, Function1 fourth, Modifier modifier, Enum third, Function3 fifth, Function3 second, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.modifier = modifier;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind from the caller with loosely typed slots. They fit case 0, where second becomes a
     * Function0, and case 9, where second is a LazyListState and third a List.
     */
    public ScreenDispatchContent(Object first, Object third, Function1 fourth, Object second, Function1 fifth, Object modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 2; first stays an untyped Object because case 2 passes it to the button without a
     * cast.
     */
    public ScreenDispatchContent(Object first, String third, Modifier modifier, Color fourth, ButtonColors fifth, Function0 second, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * kind is supplied; second must be a Function0 and modifier a ViewModel, and the chosen case must accept
     * the types in first, third, fourth and fifth.
     */
    public ScreenDispatchContent(Object first, String third, Object fourth, Object fifth, Function0 second, ViewModel modifier, int changedFlags, int defaultFlags, int kind) {
        // Cases whose reads fit these slot types include 7, with Strings in fourth and fifth, and
        // 15, with a QuranRegistrationType in first.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 14. Unlike the other constructors it takes changedFlags second, mirroring
     * recomposeAlbumItem, which receives it right after first; every other slot holds a String
     * except fourth, a Function1.
     */
    public ScreenDispatchContent(String first, int changedFlags, String third, String fifth, String second, String modifier, Function1 fourth, int defaultFlags) {
        this.kind = 14;
        this.first = first;
        this.changedFlags = changedFlags;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.modifier = modifier;
        this.fourth = fourth;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Always kind 10; the AuthViewModel is kept in third and the Function3 in modifier.
     */
    public ScreenDispatchContent(String first, Function1 fourth, Function1 fifth, Function0 second, AuthViewModel third, Function3 modifier, int changedFlags, int defaultFlags) {
        this.kind = 10;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind from the caller. With a String first and a ViewModel in modifier, it fits case 8,
     * where third is a RenewalFormMode and fifth an Integer, as well as cases 11 and 13, which
     * read Strings from both.
     */
    public ScreenDispatchContent(String first, Object third, Object fifth, Function1 fourth, Function0 second, ViewModel modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.second = second;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 3; fourth is a nullable Integer, so StatusAlert may receive null there, and fifth
     * holds a Color.
     */
    public ScreenDispatchContent(String first, String third, Integer fourth, Color fifth, Modifier modifier, Function0 second, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Each case fetches the Composer, unboxes changed only to check its type, casts the slots
        // and calls one target; every path ends in Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // A first argument that is not a Composer fails the cast. A null changed throws
                // NullPointerException from getClass, and a non-Integer throws ClassCastException.
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                // The argument order differs from the slot order: first, third, fourth, second,
                // fifth, modifier, matching how the Object-typed constructor fills kind 0.
                SaveCounterSheetKt.SaveCounterForm(
                        (CounterInput) this.first,
                        (CounterValidation) this.third,
                        (Function1) this.fourth,
                        (Function0) this.second,
                        (Function1) this.fifth,
                        (Modifier) this.modifier,
                        composer,
                        this.changedFlags,
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // The slots come out in the kind 1 constructor's parameter order: modifier, first,
                // then second through fifth.
                AwqafTopBarKt.AwqafTopBar(
                        (Modifier) this.modifier,
                        (String) this.first,
                        (Function0) this.second,
                        (Function0) this.third,
                        (Function0) this.fourth,
                        (Function2) this.fifth,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // first goes through uncast, so whatever object the kind 2 constructor received is
                // handed to the button as is.
                IconAndTextButtonKt.IconAndTextButton__trzp_w(
                        this.first,
                        (String) this.third,
                        (Modifier) this.modifier,
                        (Color) this.fourth,
                        (ButtonColors) this.fifth,
                        (Function0) this.second,
                        composer3,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // fourth may be null here, since the Integer cast lets null through.
                StatusAlertKt.StatusAlert__trzp_w(
                        (String) this.first,
                        (String) this.third,
                        (Integer) this.fourth,
                        (Color) this.fifth,
                        (Modifier) this.modifier,
                        (Function0) this.second,
                        composer4,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                ((Integer) changed).getClass();
                // PagerState and Language from first and third lead, then the two Function0 slots
                // second and fifth. Case 4 therefore reads fifth as a callback, where most kinds
                // read a Function1 or data.
                RitesScreenKt.renderDescription(
                        (PagerState) this.first,
                        (Language) this.third,
                        (Function0) this.second,
                        (Function0) this.fifth,
                        (Modifier) this.modifier,
                        (Function1) this.fourth,
                        composer5,
                        this.changedFlags,
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Cases 5 and 6 share a slot layout. They differ only in the FlipCard target and
                // in whether first is a HajjCardState or a CardFace; both read RotationAxis from
                // third.
                HajjCardScreenKt.FlipCard(
                        (HajjCardState) this.first,
                        (Function1) this.fourth,
                        (Modifier) this.modifier,
                        (com.velleza.android.ui.hajj.card.employeeCard.RotationAxis) this.third,
                        (Function3) this.fifth,
                        (Function3) this.second,
                        composer6,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // The casts match case 5 slot for slot, so one constructor serves both; only the
                // kind value routes the call here.
                EmployeeHajCardScreenKt.FlipCard(
                        (CardFace) this.first,
                        (Function1) this.fourth,
                        (Modifier) this.modifier,
                        (RotationAxis) this.third,
                        (Function3) this.fifth,
                        (Function3) this.second,
                        composer7,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Four String slots (first, third, fourth and fifth) precede the Function0 in
                // second and the view model in modifier.
                HajjOperatorPaymentScreenKt.HajjOperatorPaymentScreen(
                        (String) this.first,
                        (String) this.third,
                        (String) this.fourth,
                        (String) this.fifth,
                        (Function0) this.second,
                        (HajjOperatorLoginViewModel) this.modifier,
                        composer8,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // third must hold a RenewalFormMode and fifth an Integer, which the String-first
                // constructor with Object slots allows; fourth and second supply the callbacks.
                HajjOperatorRenewLicenseScreenKt.HajjOperatorEditLicenseScreen(
                        (String) this.first,
                        (RenewalFormMode) this.third,
                        (Integer) this.fifth,
                        (Function1) this.fourth,
                        (Function0) this.second,
                        (LicenseRenewalViewModel) this.modifier,
                        composer9,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // second holds a value from the lazy package here, not a Function0 as in most other
                // kinds.
                MainSliderKt.SubSliderRow(
                        (String) this.first,
                        (List) this.third,
                        (Function1) this.fourth,
                        (androidx.compose.foundation.lazy.LazyListState) this.second,
                        (Function1) this.fifth,
                        (Modifier) this.modifier,
                        composer10,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // The Function3 in modifier goes last, where most other screens receive a view model.
                AuthCheckKt.AuthCheck(
                        (String) this.first,
                        (Function1) this.fourth,
                        (Function1) this.fifth,
                        (Function0) this.second,
                        (AuthViewModel) this.third,
                        (Function3) this.modifier,
                        composer11,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Reads the same slots in the same order as case 13, with a different target and
                // view model type, so one constructor can feed both.
                CorporateCredentialLinkingScreenKt.CorporateCredentialLinkingScreen(
                        (String) this.first,
                        (String) this.third,
                        (String) this.fifth,
                        (Function1) this.fourth,
                        (Function0) this.second,
                        (CorporateCredentialLinkingViewModel) this.modifier,
                        composer12,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Unlike cases 11 and 13, fifth here is a second Function1 and goes after the
                // Function0 in second.
                CorporateLoginScreenKt.CorporateLoginScreen(
                        (String) this.first,
                        (String) this.third,
                        (Function1) this.fourth,
                        (Function0) this.second,
                        (Function1) this.fifth,
                        (CorporateLoginViewModel) this.modifier,
                        composer13,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerObject;
                ((Integer) changed).intValue();
                CorporateOtpLinkingScreenKt.CorporateOtpLinkingScreen(
                        (String) this.first,
                        (String) this.third,
                        (String) this.fifth,
                        (Function1) this.fourth,
                        (Function0) this.second,
                        (CorporateOtpLinkingViewModel) this.modifier,
                        composer14,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerObject;
                ((Integer) changed).getClass();
                // The argument order follows the kind 14 constructor: first, then changedFlags,
                // then third, fifth, second and modifier, with the Function1 in fourth last before
                // the composer.
                AlbumPageKt.recomposeAlbumItem(
                        (String) this.first,
                        this.changedFlags,
                        (String) this.third,
                        (String) this.fifth,
                        (String) this.second,
                        (String) this.modifier,
                        (Function1) this.fourth,
                        composer15,
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // first must be a QuranRegistrationType; the two Function1 callbacks in fourth and
                // fifth precede the Function0 in second.
                QuranRegistrationScreenKt.QuranRegistrationScreen(
                        (QuranRegistrationType) this.first,
                        (String) this.third,
                        (Function1) this.fourth,
                        (Function1) this.fifth,
                        (Function0) this.second,
                        (QuranRegistrationViewModel) this.modifier,
                        composer16,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Leaves through the break and the final return below rather than returning inside
                // the case; the result is the same Unit.
                AccessibilitySettingsKt.ColorRow(
                        (AppColor) this.first,
                        (String) this.third,
                        (String) this.fifth,
                        (Function1) this.fourth,
                        (Modifier) this.modifier,
                        (AppColor) this.second,
                        composer17,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                break;
            default:
                Composer composer18 = (Composer) composerObject;
                ((Integer) changed).intValue();
                // Any kind without its own case lands here, including values outside 0 to 16. It
                // needs a DigitalLibraryDetailViewModel in modifier, or the cast fails.
                DigitalLibraryDetailScreenKt.DigitalLibraryDetailScreen(
                        (String) this.first,
                        (String) this.third,
                        (Function1) this.fourth,
                        (Function1) this.fifth,
                        (Function0) this.second,
                        (DigitalLibraryDetailViewModel) this.modifier,
                        composer18,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags
                );
                return Unit.INSTANCE;
        }
        // Reached only from case 16's break.
        return Unit.INSTANCE;
    }

}
