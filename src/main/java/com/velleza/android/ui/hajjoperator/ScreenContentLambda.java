/*
 * Restartable composable body shared by three screens: screenIndex picks which BranchView is
 * re-invoked with eight captured texts, an enabled flag, a navigate callback and a change mask.
 * Index 0 goes to HajjOperatorDashboardScreenKt, 1 to AnnouncementPermitScreenKt, and any other
 * value to WorkPermitScreenKt. Compose calls invoke with a composer and an int; the int is only
 * cast, and the mask passed on is the captured one.
 */
package com.velleza.android.ui.hajjoperator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajjoperator.announcementpermit.AnnouncementPermitScreenKt;
import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitScreenKt;

public final class ScreenContentLambda implements Function2<Object, Object, Unit> {

    /**
     * Fixed at construction, so one instance always renders the same screen.
     */
    public final int screenIndex;

    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public final String fourthText;

    public final String fifthText;

    public final String sixthText;

    public final String seventhText;

    public final String eighthText;

    public final boolean enabled;

    /**
     * Handed unchanged to whichever BranchView is chosen.
     */
    public final Function1<? super String, Unit> onNavigate;

    /**
     * Change mask from the original call, reused on each re-invocation.
     */
    public final int changed;

    /**
     * screenIndex is the last parameter but is stored first; the eight strings keep the order in
     * which every BranchView takes them, so reordering them here swaps what each slot shows.
     */
    public ScreenContentLambda(
            String firstText,
            String secondText,
            String thirdText,
            String fourthText,
            String fifthText,
            String sixthText,
            String seventhText,
            String eighthText,
            boolean enabled,
            Function1<? super String, Unit> onNavigate,
            int changed,
            int screenIndex) {

        this.screenIndex = screenIndex;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.enabled = enabled;
        this.onNavigate = onNavigate;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composerObject, Object intObject) {
        // Every case returns, so no case falls through to the next.
        switch (this.screenIndex) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) intObject).getClass();
                Function1<? super String, Unit> navigate = this.onNavigate;
                // Example: a stored mask of 0 becomes 0 | 1 = 1 before updateChangedFlags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Each branch passes the arguments in the same order, and changed is passed
                // with bit 0 set.
                HajjOperatorDashboardScreenKt.BranchView(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.eighthText, this.enabled, navigate, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // Same steps as case 0, aimed at the announcement permit screen.
                Composer announcementComposer = (Composer) composerObject;
                ((Integer) intObject).getClass();
                Function1<? super String, Unit> announcementNavigate = this.onNavigate;
                int announcementChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnnouncementPermitScreenKt.BranchView(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.eighthText, this.enabled, announcementNavigate, announcementComposer, announcementChanged);
                return Unit.INSTANCE;
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                Composer workPermitComposer = (Composer) composerObject;
                ((Integer) intObject).getClass();
                Function1<? super String, Unit> workPermitNavigate = this.onNavigate;
                // The mask is handled exactly as in the other two branches.
                int workPermitChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WorkPermitScreenKt.BranchView(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.eighthText, this.enabled, workPermitNavigate, workPermitComposer, workPermitChanged);
                return Unit.INSTANCE;
        }
    }
}
