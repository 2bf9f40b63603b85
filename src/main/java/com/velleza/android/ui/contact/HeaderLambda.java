/*
 * Replays one of seven composables for a recompose scope; each takes a single string plus the
 * Composer and a changed word. classId, the last constructor argument, picks the callee: 0 is
 * FaqKt.Header, 1 is SendMessageBanner, 2 is the registration terms Title, 3 is TitleText, 4 is
 * WebsiteScreen, 5 is JuzHeader, and anything else is StepNumber. Every branch passes text first,
 * then the Composer from invoke, then changed with bit 0 set and run through updateChangedFlags.
 */
package com.velleza.android.ui.contact;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.hajj.registration.userform.HajjRegistrationTermsScreenKt;
import com.velleza.android.ui.preachingrequest.lecture.TitleTextKt;
import com.velleza.android.ui.preview.WebsiteScreenKt;
import com.velleza.android.ui.quran.JuzPageKt;
import com.velleza.android.ui.waqf.SmsDonationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    /**
     * Fixed at construction. No value is rejected, because any id outside 0 to 5 falls to the
     * StepNumber branch.
     */
    public final int classId;
    /**
     * The only captured argument, forwarded as the first parameter of whichever callee classId
     * picks.
     */
    public final String text;
    public final int changed;

    public HeaderLambda(String str, int i, int i2) {
        this.classId = i2;
        this.text = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 forces the restarted call to run. Without it, the callee could skip when
                // text compares equal.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FaqKt.Header(this.text, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SendMessageKt.SendMessageBanner(this.text, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                Integer number2 = (Integer) obj2;
                // getClass and intValue both throw NullPointerException on a null Integer, so
                // every branch rejects null the same way while ignoring the value.
                number2.getClass();
                // This callee takes composer and flags before text. It also gets the flags with
                // the force bit set.
                HajjRegistrationTermsScreenKt.Title(this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TitleTextKt.TitleText(this.text, composer4, changedFlags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WebsiteScreenKt.WebsiteScreen(this.text, composer5, changedFlags4);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                JuzPageKt.JuzHeader(this.text, composer6, changedFlags5);
                return Unit.INSTANCE;
            // Reached for classId 6 and for any value outside 0 to 5.
            default:
                Composer composer7 = (Composer) obj;
                Integer number3 = (Integer) obj2;
                number3.getClass();
                // Same argument order as TitleWithText: composer, flags, text. The flags are again
                // passed with forcing.
                SmsDonationScreenKt.StepNumber(this.text, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
