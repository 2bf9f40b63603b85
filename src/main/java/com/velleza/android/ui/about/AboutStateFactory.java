/*
 * Supplies initial values by numbered request: tab counts read from list sizes in other screens,
 * new mutable state holders with starting values, fixed numbers or booleans, Unit, a profile
 * session, or an exception. invoke takes no arguments, so the id fixed at construction alone
 * decides the result. For the mutableStateOf cases, the same instance returns a new state holder
 * on each call.
 */
package com.velleza.android.ui.about;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.u1_2;

import com.velleza.android.ui.base.AwqafDrawerKt;
import com.velleza.android.ui.contact.ContactAndSupportScreenKt;
import com.velleza.android.ui.dashboard.profile.ProfileSessionHolder;
import com.velleza.android.ui.home.appupdate.MutableInAppUpdateStateKt;
import com.velleza.android.ui.khutba.KhutbaScreenKt;
import com.velleza.android.ui.mediacenter.MediaCenterScreenKt;
import com.velleza.android.ui.quran.QuranScreenKt;
import com.velleza.android.ui.quranmemorization.QuranMemorizationScreenKt;
import com.velleza.android.ui.settings.SettingsScreenKt;
import com.velleza.android.ui.waqf.DonationAmount;
import com.velleza.android.ui.waqf.MobileOperator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Raw Function0, so callers receive Object and must cast it to the type the chosen case produces,
 * such as Integer for tab counts or a MutableState for cases 5 to 10.
 */
public final class AboutStateFactory implements Function0 {
    public final int id;
    public AboutStateFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        // The mutable state cases use structuralEqualityPolicy, so writing a value that equals the
        // current one does not count as a change.
        switch (this.id) {
            case 0:
                // Returns the size of the tab title list, boxed, so a list of four titles yields
                // 4.
                return Integer.valueOf(AboutScreenKt.tabTitles.size());
            case 1:
                // Only reads the field; the value itself is not used.
                List drawerItems = AwqafDrawerKt.drawerItems;
                return unit;
            case 2:
                return unit;
            case 3:
                return true;
            case 4:
                return false;
            case 5:
                // Cases 5, 6, 8, 9, 10 and 14 each build a new holder starting at false; case 7
                // starts at 0 and case 16 at 2.
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                return Integer.valueOf(ContactAndSupportScreenKt.tabTitles.size());
            case 12:
                // Returns whatever ProfileSessionHolder.INSTANCE.create() produces, evaluated
                // again on each invoke.
                return ProfileSessionHolder.INSTANCE.create();
            case 13:
                // Throwing null makes Java raise a NullPointerException, so this id never yields a
                // value.
                throw null;
            case 14:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return 12;
            case 16:
                return SnapshotStateKt.mutableStateOf(2, SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                // Only reads the field; the default value is null.
                u1_2 inAppUpdateState = MutableInAppUpdateStateKt.LocalInAppUpdateState;
                return null;
            case 18:
                return Integer.valueOf(KhutbaScreenKt.tabTitleResIds.size());
            case 19:
                return Integer.valueOf(MediaCenterScreenKt.tabTitleResIds.size());
            case 20:
                return 1;
            case 21:
                return Integer.valueOf(QuranScreenKt.tabTitles.size());
            case 22:
                return Integer.valueOf(QuranMemorizationScreenKt.tabTitleResIds.size());
            case 23:
                return Integer.valueOf(SettingsScreenKt.tabTitles.size());
            case 24:
                // Cases 24 to 26 all throw IllegalStateException with the same message instead of
                // returning a value.
                throw new IllegalStateException("CompositionLocal LocalAppResources not present");
            case 25:
                throw new IllegalStateException("CompositionLocal LocalAppResources not present");
            case 26:
                throw new IllegalStateException("CompositionLocal LocalAppResources not present");
            case 27:
                return SnapshotStateKt.mutableStateOf(MobileOperator.Etisalat, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any id above 27 or below 0 gets a holder starting at DonationAmount.Hundred,
                // while id 27 starts at MobileOperator.Etisalat.
                return SnapshotStateKt.mutableStateOf(DonationAmount.Hundred, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
