/*
 * Click handler whose actionType, fixed at construction, picks one of seven hajj routes and sends
 * it to onNavigate. Each call reads the current value of the registerDetails State at click time,
 * so it reflects updates made after the handler was built. Cases 0 and 2 may navigate nowhere when
 * the id they need is missing. Every other case always navigates, writing "null" into the route
 * for missing values.
 */
package com.velleza.android.ui.hajj.dashboard;

import kotlin.Unit;

import androidx.compose.runtime.State;

import com.velleza.android.data.entities.Hajj;
import com.velleza.android.util.Language;

import locale.AppLinks;

public final class DashboardNavigationAction implements kotlin.jvm.functions.Function0<Unit> {
    public final State $registerDetails;
    public final kotlin.jvm.functions.Function1 $onNavigate;
    /**
     * 0 is follow-up, 1 campaign selection, 2 medical, 3 committee, and 4 and 5 are family slots 1
     * and 2; any other value opens family slot 3.
     */
    public final int $actionType;

    public DashboardNavigationAction(int actionType, State registerDetails, kotlin.jvm.functions.Function1 onNavigate) {
        this.$actionType = actionType;
        this.$onNavigate = onNavigate;
        this.$registerDetails = registerDetails;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = this.$onNavigate;
        String eidValue = null;
        // Set only in case 0. In every other case it stays null, so the "details == null ? obj"
        // fallbacks give null and String.valueOf turns that into the text "null".
        Object obj = null;
        State registerDetailsState = this.$registerDetails;
        switch (this.$actionType) {
            case 0:
                // Missing details or a null EID leave obj null, which skips navigation below.
                Hajj.RegisterDetails details0 = (Hajj.RegisterDetails) registerDetailsState.getValue();
                if (details0 != null) {
                    eidValue = details0.getEidNumber();
                    obj = eidValue;
                }
                // Navigates to follow-up only when an EID exists and the isBlank check on it is
                // false. Otherwise the click does nothing.
                if (obj != null && !kotlin.text.StringsKt.isBlank(eidValue)) {
                    // The State is read again here; if that read yields no details or no EID, an
                    // empty string is used, giving the route "hajjfollowup/".
                    Hajj.RegisterDetails details1 = (Hajj.RegisterDetails) registerDetailsState.getValue();
                    String eidNumber;
                    if (details1 == null || (eidNumber = details1.getEidNumber()) == null) {
                        eidNumber = "";
                    }
                    callback.invoke("hajjfollowup/".concat(eidNumber));
                }
                return unit;
            case 1:
                Hajj.RegisterDetails details2 = (Hajj.RegisterDetails) registerDetailsState.getValue();
                // Example: missing details give "hajjcampaignselection?hajid=null", while a HajID
                // of 42 gives "hajjcampaignselection?hajid=42".
                String hajId = String.valueOf(details2 == null ? obj : details2.getHajID());
                callback.invoke("hajjcampaignselection?hajid=".concat(hajId));
                return unit;
            case 2:
                Hajj.RegisterDetails details3 = (Hajj.RegisterDetails) registerDetailsState.getValue();
                // Navigates only when a HajID is present, so 7 gives "hajjmedical/7"; otherwise
                // the click does nothing.
                if ((details3 == null ? null : details3.getHajID()) != null) {
                    Hajj.RegisterDetails reg3 = (Hajj.RegisterDetails) registerDetailsState.getValue();
                    String hajId3 = String.valueOf(reg3 == null ? obj : reg3.getHajID());
                    callback.invoke("hajjmedical/" + hajId3);
                }
                return unit;
            case 3:
                Hajj.RegisterDetails eidDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                String mainUserEid = String.valueOf(eidDetails == null ? null : eidDetails.getEidNumber());
                Hajj.RegisterDetails hajIdDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                String mainUserHajId = String.valueOf(hajIdDetails == null ? null : hajIdDetails.getHajID());
                String activeName;
                // The name follows the app language: Arabic picks nameAR, and any other language
                // picks nameEn.
                if (AppLinks.getLanguage() == Language.Arabic) {
                    Hajj.RegisterDetails nameDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                    activeName = nameDetails != null ? nameDetails.getNameAR() : null;
                } else {
                    Hajj.RegisterDetails nameDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                    activeName = nameDetails != null ? nameDetails.getNameEn() : null;
                }
                String mainUserName = String.valueOf(activeName);
                Hajj.RegisterDetails refNoDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                // The refno parameter is filled from getHajUID, not getHajID.
                String mainUserRefNo = String.valueOf(refNoDetails == null ? obj : refNoDetails.getHajUID());
                // Values are appended as String.valueOf returns them, so absent details give
                // hajid=null&emiratesid=null&refno=null&name=null. Example: HajID 5, EID E1,
                // HajUID R1 and name N give "hajjcommittee?hajid=5&emiratesid=E1&refno=R1&name=N".
                StringBuilder routeBuilder = new StringBuilder("hajjcommittee?hajid=");
                routeBuilder.append(mainUserHajId);
                routeBuilder.append("&emiratesid=");
                routeBuilder.append(mainUserEid);
                routeBuilder.append("&refno=");
                routeBuilder.append(mainUserRefNo);
                routeBuilder.append("&name=");
                routeBuilder.append(mainUserName);
                callback.invoke(routeBuilder.toString());
                return unit;
            case 4:
                DashboardMode.Companion hajjStatusLabels2 = DashboardMode.Companion;
                Hajj.RegisterDetails firstFamilyDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                String firstFamilyHajId = String.valueOf(firstFamilyDetails == null ? obj : firstFamilyDetails.getHajID());
                // Family slot 1; case 5 and the default branch differ only in using slot numbers 2
                // and 3.
                callback.invoke("hajjregistration/family/1?hajid=".concat(firstFamilyHajId));
                return unit;
            case 5:
                DashboardMode.Companion hajjStatusLabels3 = DashboardMode.Companion;
                Hajj.RegisterDetails secondFamilyDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                String secondFamilyHajId = String.valueOf(secondFamilyDetails == null ? obj : secondFamilyDetails.getHajID());
                callback.invoke("hajjregistration/family/2?hajid=".concat(secondFamilyHajId));
                return unit;
            // Reached for actionType 6 and for any value outside 0 to 5, including negatives.
            default:
                DashboardMode.Companion hajjStatusLabels4 = DashboardMode.Companion;
                Hajj.RegisterDetails thirdFamilyDetails = (Hajj.RegisterDetails) registerDetailsState.getValue();
                String thirdFamilyHajId = String.valueOf(thirdFamilyDetails == null ? obj : thirdFamilyDetails.getHajID());
                callback.invoke("hajjregistration/family/3?hajid=".concat(thirdFamilyHajId));
                return unit;
        }
    }
}
