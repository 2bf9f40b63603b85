/*
 * Replays one of sixteen composable calls with two arguments captured at construction. The
 * constructor stores the arguments, the caller's changed flags and a case number. invoke later
 * receives a Composer and an Integer, casts the stored arguments to the chosen composable's
 * parameter types and calls that composable with the Composer. Case numbers 0 to 14 each name one
 * composable, and every other number, negative ones included, falls to the widget call in the
 * default branch. All fields are final, so invoking the object repeatedly repeats the same call.
 */
package com.velleza.android.ui.qurancenter;

import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.StudentPortal;
import com.velleza.android.ui.prayertimes.PrayerTimeDetails;
import com.velleza.android.ui.registration.RegistrationScreenKt;
import com.velleza.android.ui.registration.RegistrationType;
import com.velleza.android.ui.services.ServiceDetailScreenKt;
import com.velleza.android.ui.settings.AccessibilitySettingsKt;
import com.velleza.android.ui.settings.GeneralSettingsKt;
import com.velleza.android.ui.studentportal.StudentDashboardScreenKt;
import com.velleza.android.ui.studentportal.StudentDashboardViewModel;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryDetailScreenKt;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryScreenKt;
import com.velleza.android.ui.studentportal.digitallibrary.DigitalLibraryViewModel;
import com.velleza.android.ui.studentportal.feelist.FeeListScreenKt;
import com.velleza.android.ui.studentportal.feelist.FeeListViewModel;
import com.velleza.android.ui.studentportal.paymenthistory.PaymentHistoryScreenKt;
import com.velleza.android.util.FontSize;
import com.velleza.android.util.Language;
import com.velleza.android.util.Utils;
import com.velleza.android.widget.NextPrayerWidgetKt;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Because Function2 is used raw, argument types are checked only by the casts inside invoke, which
 * throw ClassCastException when caseIndex and the arguments disagree.
 */
public final class ComposableLambdaDispatcher implements Function2 {
    /**
     * Flags captured from the original call; they, not the Integer handed to invoke, decide what
     * each composable receives as its changed argument.
     */
    public final int flags;
    /**
     * First captured argument: usually the model or item the composable draws, but in case 14 the
     * receiver on which LogCompositions is called.
     */
    public final Object arg1;
    /**
     * Second captured argument: usually a callback (Function0, Function1 or, in case 12,
     * Function2), but a List in case 2, an uncast value in case 13 and the tag String in case 14.
     */
    public final Object arg2;
    public final int caseIndex; // selects which composable is called

    public ComposableLambdaDispatcher(Object arg1, Object arg2, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object changed) {
        Unit result = Unit.INSTANCE;
        Object arg1 = this.arg1;
        int flags = this.flags;
        Object arg2 = this.arg2;
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) arg0;
        Integer changedFlags = (Integer) changed;

        // Cases 0 to 14 pass updateChangedFlags(flags | 1), so flags 4 becomes 5; the default
        // does the same.
        switch (caseIndex) {
            case 0:
            {
                changedFlags.intValue();
                // Bit 0 is forced on whatever flags held, so flags 5 stays 5.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                QuranRegistrationScreenKt.QuranRegistrationContent((QuranRegistrationViewModel) arg1, (Function0) arg2, composer, changedFlags);
                return result;
            }
            case 1:
            {
                changedFlags.getClass();
                RegistrationScreenKt.RegistrationTypeRow((RegistrationType) arg1, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            }
            case 2:
                changedFlags.getClass();
                // Case 2 and case 13 are the only pairs with no callback; here arg1 is a String
                // and arg2 a List.
                List businessServiceData = (List)arg2;
                ServiceDetailScreenKt.ListExpandable((String)arg1, businessServiceData, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            case 3:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AccessibilitySettingsKt.FontSizeRow((FontSize)arg1, (Function1)arg2, composer, changedFlags);
                return result;
            case 4:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GeneralSettingsKt.LanguageRow((Language)arg1, (Function1)arg2, composer, changedFlags);
                return result;
            case 5:
                changedFlags.getClass();
                StudentDashboardScreenKt.renderStudentItem((StudentPortal.DependedStudent) arg1, (Function1)arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            case 6:
                changedFlags.getClass();
                StudentDashboardScreenKt.renderPendingDueItem((StudentPortal.PendingDue)arg1, (Function1) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            case 7:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StudentDashboardScreenKt.StudentDashboardContent((StudentDashboardViewModel) arg1, (Function1) arg2, composer, changedFlags);
                return result;
            case 8:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                StudentDashboardScreenKt.UserBasic((StudentPortal.LoginedUserDetails) arg1, (Function1) arg2, composer, changedFlags);
                return result;
            case 9:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DigitalLibraryDetailScreenKt.LibraryItem((StudentPortal.LibraryDetails) arg1, (Function1) arg2, composer, changedFlags);
                return result;
            case 10:
                changedFlags.getClass();
                StudentPortal.LibraryFolder folder = (StudentPortal.LibraryFolder) arg1;
                Function0 onBack = (Function0) arg2;
                DigitalLibraryScreenKt.LibraryFolder(folder, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            case 11:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DigitalLibraryScreenKt.DigitalLibraryContent((DigitalLibraryViewModel) arg1, (Function1) arg2, composer, changedFlags);
                return result;
            case 12:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // FeeListContent is the only target taking a two-argument callback, so arg2 must
                // be a Function2 here.
                FeeListScreenKt.FeeListContent((FeeListViewModel) arg1, (Function2) arg2, composer, changedFlags);
                return result;
            case 13:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String key = (String) arg1;
                Object value = arg2;
                // value is forwarded without a cast, so KeyValue receives whatever object was
                // captured.
                PaymentHistoryScreenKt.KeyValue(key, value, composer, changedFlags);
                return result;
            case 14:
                changedFlags.intValue();
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Argument roles flip in this case: arg1 is the receiver and arg2 the tag, the
                // reverse of the value-then-callback order elsewhere.
                String tag = (String) arg2;
                ((Utils) arg1).LogCompositions(tag, composer, changedFlags);
                return result;
            default:
            {
                changedFlags.getClass();
                // Reached for any caseIndex outside 0 to 14, so an unexpected index draws the
                // widget rather than failing.
                NextPrayerWidgetKt.NextPrayerWidget((PrayerTimeDetails) arg1, (Function0) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return result;
            }
        }
    }
}
