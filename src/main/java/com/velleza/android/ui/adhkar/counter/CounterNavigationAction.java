/*
 * Turns a one-argument callback and a fixed integer selector into a no-argument action. When
 * invoked, the selector picks one constant, which is passed to the callback before Unit is
 * returned. The constants are route strings, Gender and Language values, Booleans, the integers 1
 * and 3, or AlertCleared.INSTANCE. Both fields are final and set once in the constructor, so
 * repeated calls on one instance send the same value each time.
 */
package com.velleza.android.ui.adhkar.counter;

import com.velleza.android.ChatBotRoute;
import com.velleza.android.DashboardRoute;
import com.velleza.android.EditProfileRoute;
import com.velleza.android.HajjRegistrationTermsRoute;
import com.velleza.android.HomeRoute;
import com.velleza.android.LogPageRoute;
import com.velleza.android.PrayerTimesRoute;
import com.velleza.android.ProfileRoute;
import com.velleza.android.QiblaRoute;
import com.velleza.android.SavedCounterDestination;
import com.velleza.android.SearchDestination;
import com.velleza.android.SmsDonationRoute;
import com.velleza.android.ui.components.form.Gender;
import com.velleza.android.util.AlertCleared;
import com.velleza.android.util.Language;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CounterNavigationAction implements Function0 {
    /**
     * Ids 0 to 28 each have a case; every other value, negative ones included, falls to the
     * default.
     */
    public final int classId;
    /**
     * Raw Function1, so any value can be passed; the caller must pair it with an id whose constant
     * the callback expects, for example a Gender callback with id 8 or 9, because a Kotlin lambda
     * with a typed parameter casts the argument it receives.
     */
    public final Function1 callback;

    public CounterNavigationAction(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns this Unit, so the return value never tells the caller which
        // constant was sent.
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        switch (this.classId) {
            case 0:
                SavedCounterDestination savedCounterDestination = SavedCounterDestination.INSTANCE;
                // Ids 0 and 1 both send "savedcounter", so the two ids give the callback the same
                // argument.
                function1.invoke("savedcounter");
                return unit;
            case 1:
                SavedCounterDestination savedCounterDestination2 = SavedCounterDestination.INSTANCE;
                function1.invoke("savedcounter");
                return unit;
            case 2:
                ChatBotRoute chatBotRoute = ChatBotRoute.INSTANCE;
                function1.invoke("chat");
                return unit;
            case 3:
                DashboardRoute dashboardRoute = DashboardRoute.instance;
                function1.invoke("dashboard");
                return unit;
            case 4:
                ProfileRoute profileRoute = ProfileRoute.profile;
                function1.invoke("profile");
                return unit;
            case 5:
                LogPageRoute logPageRoute = LogPageRoute.instance;
                function1.invoke("logpage");
                return unit;
            case 6:
                SearchDestination searchDestination = SearchDestination.INSTANCE;
                function1.invoke("search");
                return unit;
            case 7:
                HomeRoute homeRoute = HomeRoute.instance;
                function1.invoke("home");
                return unit;
            case 8:
                // Ids 8 and 9 send Gender.Male and Gender.Female rather than a route string.
                function1.invoke(Gender.Male);
                return unit;
            case 9:
                function1.invoke(Gender.Female);
                return unit;
            case 10:
                EditProfileRoute editProfileRoute = EditProfileRoute.EDIT_PROFILE;
                function1.invoke("editprofile");
                return unit;
            case 11:
                // Ids 11, 16, 18 and 23 send TRUE while 17 and 19 send FALSE, each as a boxed
                // Boolean.
                function1.invoke(Boolean.TRUE);
                return unit;
            case 12:
                // Autoboxed to Integer, 1 here and 3 for id 13.
                function1.invoke(1);
                return unit;
            case 13:
                function1.invoke(3);
                return unit;
            case 14:
                HajjRegistrationTermsRoute hajjRegistrationTermsRoute = HajjRegistrationTermsRoute.INSTANCE;
                function1.invoke("hajjregistrationterms");
                return unit;
            case 15:
                // The query parameter is fixed in the literal, so the callback always receives
                // showCustomerPulse=false.
                function1.invoke("hajjfeedback?showCustomerPulse=false");
                return unit;
            case 16:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 17:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 18:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 19:
                function1.invoke(Boolean.FALSE);
                return unit;
            case 20:
                function1.invoke("issueannouncementpermit?id=".concat(""));
                return unit;
            case 21:
                function1.invoke("issueworkpermit?eidnumber=".concat(""));
                return unit;
            case 22:
                PrayerTimesRoute prayerTimesRoute = PrayerTimesRoute.PRAYER_TIMES;
                function1.invoke("prayertimes");
                return unit;
            case 23:
                function1.invoke(Boolean.TRUE);
                return unit;
            case 24:
                SmsDonationRoute smsDonationRoute = SmsDonationRoute.INSTANCE;
                function1.invoke("smsdonation");
                return unit;
            case 25:
                function1.invoke("lastkhutba");
                return unit;
            case 26:
                QiblaRoute qiblaRoute = QiblaRoute.qibla;
                function1.invoke("qibla");
                return unit;
            case 27:
                // This Language comes from com.velleza.android.util; ids 27 and 28 send English
                // and Arabic.
                function1.invoke(Language.English);
                return unit;
            case 28:
                function1.invoke(Language.Arabic);
                return unit;
            default:
                // Id 29 and every id outside 0 to 28 end here with AlertCleared.INSTANCE.
                function1.invoke(AlertCleared.INSTANCE);
                return unit;
        }
    }
}
