/*
 * Restartable composable body that re-invokes one of two OperatorView functions with seven
 * captured texts, the composer and a change mask. screenIndex 0 picks AnnouncementPermitScreenKt
 * and any other value WorkPermitScreenKt; both branches pass the same arguments in the same order.
 * Compose supplies a composer and an int, and only the composer is used from them.
 */
package com.velleza.android.ui.hajjoperator.announcementpermit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajjoperator.workpermit.WorkPermitScreenKt;

public final class AnnouncementPermitContentLambda implements Function2<Object, Object, Unit> {

    /**
     * Fixed at construction, so one instance always targets the same screen.
     */
    public final int screenIndex;

    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public final String fourthText;

    public final String fifthText;

    public final String sixthText;

    public final String seventhText;

    /**
     * Mask from the original call, reused on every re-invocation.
     */
    public final int changed;

    /**
     * screenIndex comes last among the parameters; the seven texts keep the slot order that both
     * OperatorView functions expect, so swapping two here swaps what they show.
     */
    public AnnouncementPermitContentLambda(
            String firstText,
            String secondText,
            String thirdText,
            String fourthText,
            String fifthText,
            String sixthText,
            String seventhText,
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
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composerObject, Object intObject) {
        // Each case returns, so no case falls through.
        switch (this.screenIndex) {
            case 0:
                Composer permitComposer = (Composer) composerObject;
                ((Integer) intObject).getClass();

                String permitSeventhText = this.seventhText;
                // Example: a stored mask of 4 becomes 4 | 1 = 5 before updateChangedFlags.
                int permitChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                // The order is six texts, the seventh text, the composer, then changed, which is
                // passed with bit 0 set.
                AnnouncementPermitScreenKt.OperatorView(
                        this.firstText,
                        this.secondText,
                        this.thirdText,
                        this.fourthText,
                        this.fifthText,
                        this.sixthText,
                        permitSeventhText,
                        permitComposer,
                        permitChanged
                );
                return Unit.INSTANCE;
            // Any index other than 0, negatives included, comes here.
            default:
                Composer workComposer = (Composer) composerObject;
                ((Integer) intObject).getClass();

                String workSeventhText = this.seventhText;
                // The mask is built exactly as in the first branch.
                int workChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                WorkPermitScreenKt.OperatorView(
                        this.firstText,
                        this.secondText,
                        this.thirdText,
                        this.fourthText,
                        this.fifthText,
                        this.sixthText,
                        workSeventhText,
                        workComposer,
                        workChanged
                );
                return Unit.INSTANCE;
        }
    }
}
