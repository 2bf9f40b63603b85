/*
 * Repeats one of three calls (Title, showDetailRow or OccupantsCount) each time it is invoked with
 * a composer. Three constructors, told apart by parameter order, fix kind and put either a String
 * or a Modifier into content. Kinds 0 and 2 set bit 0 on changed and pass mask as stored, while
 * kind 1 sets bit 0 on mask and passes changed as a plain argument.
 */
package com.velleza.android.ui.components;

import androidx.compose.runtime.Composer;

import com.velleza.android.ui.hajj.campaign.detail.FlightRoomAmenitiesFormKt;
import com.velleza.android.ui.hajjservices.hajjlectures.HajjLecturesScreenKt;

public final class TitleOrScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Passed to every call, as Title's second argument and as the first argument of the other two.
     */
    public final int value;
    public final Object content;
    public final int changed;
    public final int mask;
    public final int kind;

    /**
     * Kind 0 takes (String, int, int, int), and the title goes into content.
     */
    public TitleOrScreenLambda(String title, int value, int changed, int mask) {
        this.kind = 0;
        this.content = title;
        this.value = value;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * Kind 1 takes (int, int, String, int); the String in third place picks this constructor.
     */
    public TitleOrScreenLambda(int value, int changed, String text, int mask) {
        this.kind = 1;
        this.value = value;
        this.changed = changed;
        this.content = text;
        this.mask = mask;
    }

    /**
     * Kind 2 puts the Modifier last, so content then holds a Modifier, not text.
     */
    public TitleOrScreenLambda(int value, int changed, int mask, androidx.compose.ui.Modifier modifier) {
        this.kind = 2;
        this.value = value;
        this.content = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Cast once for all kinds. Each branch only touches it, and its value is never used.
        Integer number = (Integer) changedArg;
        switch (kind) {
            case 0:
                number.intValue();
                // Bit 0 is set, so changed 4 becomes 5.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TitleKt.Title((String) this.content, this.value, composer, updateChangedFlags, this.mask);
                return kotlin.Unit.INSTANCE;
            case 1:
                number.getClass();
                // Throws ClassCastException unless content is a String, which the kind 1
                // constructor ensures.
                String text = (String) this.content;
                int rowMask = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                // value and changed are passed in that order ahead of text, with mask after the
                // composer. Bit 0 is set on mask here.
                HajjLecturesScreenKt.showDetailRow(this.value, this.changed, text, composer, rowMask);
                return kotlin.Unit.INSTANCE;
            // Reached by kind 2 and by any unmatched kind, so content must be a androidx.compose.ui.Modifier.
            default:
                number.getClass();
                // For example, a stored changed of 2 becomes 3, and mask goes to OccupantsCount as
                // stored.
                int formChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int formMask = this.mask;
                FlightRoomAmenitiesFormKt.OccupantsCount(this.value, (androidx.compose.ui.Modifier) this.content, composer, formChanged, formMask);
                return kotlin.Unit.INSTANCE;
        }
    }
}
