/*
 * Zero-argument callback that, when invoked, hands one fixed destination to the onNavigate
 * function chosen by index. Indexes 0 to 2, 8 and 9 send a route string, while 3 to 7 send an enum
 * value instead, so the receiving function must accept both kinds. Any index above 9 or below 0
 * falls to the default and repeats case 9.
 */
package com.velleza.android.ui.qurancenter;

import com.velleza.android.DigitalLibraryRoute;
import com.velleza.android.PaymentHistoryRoute;
import com.velleza.android.QuranRegistrationBeneficiaryRoute;
import com.velleza.android.StudentDashboardRoute;
import com.velleza.android.ui.registration.RegistrationType;
import com.velleza.android.util.PrayerNotificationTime;

public final class NavigationAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int index;
    public final kotlin.jvm.functions.Function1 onNavigate;

    public NavigationAction(int index, kotlin.jvm.functions.Function1 onNavigate) {
        this.index = index;
        this.onNavigate = onNavigate;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
        // Each case makes exactly one onNavigate call and returns Unit; the callback's own return
        // value is ignored.
        switch (index) {
            case 0:
            {
                // Builds quranregistration/ plus the text of RegistrationType.Self, with the
                // emiratesId query given no value.
                onNavigate.invoke("quranregistration/" + com.velleza.android.ui.qurancenter.RegistrationType.Self + "?emiratesId=");
                return result;
            }
            case 1:
            {
                QuranRegistrationBeneficiaryRoute.INSTANCE.getClass();
                // Cases 1, 2, 8 and 9 send fixed route strings with nothing appended.
                onNavigate.invoke("quranregistrationbeneficiary");
                return result;
            }
            case 2:
            {
                StudentDashboardRoute.INSTANCE.getClass();
                onNavigate.invoke("studentdashboard");
                return result;
            }
            case 3:
            {
                // This RegistrationType comes from the ui.registration package, unlike the
                // qurancenter one used in case 0.
                onNavigate.invoke(RegistrationType.Individual);
                return result;
            }
            case 4:
            {
                onNavigate.invoke(RegistrationType.Corporate);
                return result;
            }
            case 5:
            {
                // Cases 5 to 7 pass PrayerNotificationTime values, in order five, ten and fifteen
                // minutes.
                onNavigate.invoke(PrayerNotificationTime.FiveMinutes);
                return result;
            }
            case 6:
            {
                onNavigate.invoke(PrayerNotificationTime.TenMinutes);
                return result;
            }
            case 7:
            {
                onNavigate.invoke(PrayerNotificationTime.FifteenMinutes);
                return result;
            }
            case 8:
            {
                PaymentHistoryRoute.PAYMENT_HISTORY.getClass();
                onNavigate.invoke("paymenthistory");
                return result;
            }
            case 9:
            {
                DigitalLibraryRoute.instance.getClass();
                onNavigate.invoke("ditigiallibrary");
                return result;
            }
            default:
                DigitalLibraryRoute.instance.getClass();
                onNavigate.invoke("ditigiallibrary");
                return result;
        }
    }
}
