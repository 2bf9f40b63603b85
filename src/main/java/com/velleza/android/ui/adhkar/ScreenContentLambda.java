/*
 * Replays one of fourteen composable calls from several screens, chosen by kind. Each call takes a
 * boolean flag, two stored objects and up to two changed words. Three constructors take kind from
 * the caller and map their parameters to firstArg, flag and secondArg in differing orders. The
 * other two constructors fix kind 4 and kind 6. invoke switches on kind, casts firstArg and
 * secondArg to what that branch expects, adjusts a changed word, calls the target and returns
 * Unit.
 */
package com.velleza.android.ui.adhkar;

import androidx.compose.runtime.Composer;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.data.entities.Masjid;
import com.velleza.android.ui.base.CommonViewModel;
import com.velleza.android.ui.base.MainScreenKt;
import com.velleza.android.ui.base.MainViewModel;
import com.velleza.android.ui.components.ExpandableCardKt;
import com.velleza.android.ui.components.ScreenBackgroundKt;
import com.velleza.android.ui.hajj.RitesScreenKt;
import com.velleza.android.ui.hajj.card.employeeCard.EmployeeHajCardScreenKt;
import com.velleza.android.ui.hajj.followup.HajjFollowUpScreenKt;
import com.velleza.android.ui.hajjoperator.renewalform.HajjOperatorPageKt;
import com.velleza.android.ui.home.slider.MainSliderKt;
import com.velleza.android.ui.home.slider.SliderItem;
import com.velleza.android.ui.landing.LandingScreenKt;
import com.velleza.android.ui.mosquefeedback.SearchPageKt;
import com.velleza.android.ui.permission.RequireUserLocationKt;
import com.velleza.android.ui.preview.PdfViewKt;
import com.velleza.android.ui.settings.PrayerSettingsKt;
import com.velleza.android.util.PrayerNotificationTime;

import java.util.HashMap;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke, and any value outside 0 to 12 falls to the RequireUserLocation
     * branch. kind must agree with the objects stored, or a cast in invoke throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * For every kind except 6 this is the changed word adjusted in invoke. Kind 6 passes it to
     * FamilyMemberCard as a plain int argument instead.
     */
    public final int changed;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    /**
     * Passed as given by most kinds. Kind 6 adjusts it and uses it as its only changed word, and
     * kind 8 does not pass it.
     */
    public final int changed2;


    /**
     * Fixes kind 6 and stores the leading int in changed, even though invoke hands it to
     * FamilyMemberCard as an ordinary argument.
     */
    public ScreenContentLambda(int changed, Hajj.FamilyMember familyMember, boolean flag, kotlin.jvm.functions.Function0 action, int changed2) {
        this.kind = 6;
        this.changed = changed;
        this.firstArg = familyMember;
        this.flag = flag;
        this.secondArg = action;
        this.changed2 = changed2;
    }

    /**
     * Positional form in which first goes to firstArg and second to secondArg. The caller's kind
     * decides how invoke reads them; for example, kind 7 reads two Strings and kind 11 reads a
     * String and a HashMap.
     */
    public ScreenContentLambda(Object first, Object second, boolean flag, int changed, int changed2, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }
    /**
     * Stores the Modifier in firstArg. This matches kinds 1 and 2, whose targets take flag first
     * and the Modifier second.
     */
    public ScreenContentLambda(boolean flag, androidx.compose.ui.Modifier modifier, Object second, int changed, int changed2, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = modifier;
        this.secondArg = second;
        this.changed = changed;
        this.changed2 = changed2;
    }
    /**
     * Its parameter order of object, flag, object matches the targets of kinds 3, 5, 8, 9, 10 and
     * 12, which take flag between the two stored objects.
     */
    public ScreenContentLambda(Object first, boolean flag, Object second, int changed, int changed2, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.flag = flag;
        this.secondArg = second;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixes kind 4 and crosses the names: secondCallback goes to secondArg, which RitesScreen
     * receives first, and firstCallback goes to firstArg, which it receives second.
     */
    public ScreenContentLambda(boolean flag, kotlin.jvm.functions.Function1 secondCallback, kotlin.jvm.functions.Function1 firstCallback, int changed, int changed2) {
        this.kind = 4;
        this.flag = flag;
        this.secondArg = secondCallback;
        this.firstArg = firstCallback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The low bit is set before updateChangedFlags, e.g. changed 6 becomes 7. changed2 is passed as
                // given.
                int flags0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyAdhkarScreenKt.MyAdhkarList((MyAdhkarViewModel) this.firstArg, (kotlin.jvm.functions.Function1) this.secondArg, this.flag, composer, flags0, this.changed2);
                return kotlin.Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kinds 1 and 2 read firstArg as a Modifier and pass flag as the first argument.
                MainScreenKt.BaseScreen(this.flag, (androidx.compose.ui.Modifier) this.firstArg, (MainViewModel) this.secondArg, composer2, flags1, this.changed2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ExpandableCardKt.ExpandButton(this.flag, (androidx.compose.ui.Modifier) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg, composer3, flags2, this.changed2);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenBackgroundKt.ScreenBackground((androidx.compose.ui.Modifier) this.firstArg, this.flag, (CommonViewModel) this.secondArg, composer4, flags3, this.changed2);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // secondArg is passed before firstArg here, mirroring how the kind 4 constructor
                // stored them.
                RitesScreenKt.RitesScreen(this.flag, (kotlin.jvm.functions.Function1) this.secondArg, (kotlin.jvm.functions.Function1) this.firstArg, composer5, flags4, this.changed2);
                return kotlin.Unit.INSTANCE;

            case 5:
                Composer composer6 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmployeeHajCardScreenKt.HajjCardFrontView((Hajj.EmployeeHajCard) this.firstArg, this.flag, (androidx.compose.ui.Modifier) this.secondArg, composer6, flags5, this.changed2);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Kind 6 alone builds its adjusted word from changed2; for example, 8 becomes 9.
                // FamilyMemberCard takes just this one changed word.
                int flags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                // changed goes in as the first, ordinary argument of FamilyMemberCard.
                HajjFollowUpScreenKt.FamilyMemberCard(this.changed, (Hajj.FamilyMember) this.firstArg, this.flag, (kotlin.jvm.functions.Function0) this.secondArg, composer7, flags6);
                return kotlin.Unit.INSTANCE;

            case 7:
                Composer composer7b = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HajjOperatorPageKt.OperatorInfoKeyValue((String) this.firstArg, (String) this.secondArg, this.flag, composer7b, flags7, this.changed2);
                return kotlin.Unit.INSTANCE;

            case 8:
                Composer composer7c = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // MainSlideItem receives only the adjusted changed word and no second one.
                MainSliderKt.MainSlideItem((SliderItem) this.firstArg, this.flag, (kotlin.jvm.functions.Function1) this.secondArg, composer7c, flags8);
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer7d = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LandingScreenKt.RotationAnimation((androidx.compose.ui.Modifier) this.firstArg, this.flag, (kotlin.jvm.functions.Function2) this.secondArg, composer7d, flags9, this.changed2);
                return kotlin.Unit.INSTANCE;
            // Kinds 10 and 12 check the Integer with getClass rather than intValue. Both calls
            // throw on null, and the cast throws on a non-Integer.
            case 10:
                Composer composer7e = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int changed10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changed2Of10 = this.changed2;
                SearchPageKt.MosqueItem((Masjid.MasjidDetails) this.firstArg, this.flag, (kotlin.jvm.functions.Function0) this.secondArg, composer7e, changed10, changed2Of10);
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer7f = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // secondArg must be a HashMap, not just any Map, or the cast throws.
                PdfViewKt.PdfPreviewRemote((String) this.firstArg, (HashMap) this.secondArg, this.flag, composer7f, flags11, this.changed2);
                return kotlin.Unit.INSTANCE;

            case 12:
                Composer composer7g = (Composer) composerObject;
                ((Integer) flagsObject).getClass();
                int changed12 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changed2Of12 = this.changed2;
                PrayerSettingsKt.recomposeAlarmTimesBeforePrayerRow((PrayerNotificationTime) this.firstArg, this.flag, (kotlin.jvm.functions.Function1) this.secondArg, composer7g, changed12, changed2Of12);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flagsDefault = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached for kind 13 and for any other value outside 0 to 12, including negative
                // ones.
                RequireUserLocationKt.RequireUserLocation((kotlin.jvm.functions.Function2) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg, this.flag, composer8, flagsDefault, this.changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
