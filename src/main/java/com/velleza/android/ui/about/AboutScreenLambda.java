/*
 * Renders one of fourteen screens, chosen by a stored id, each taking a callback as its first
 * argument along with the composer and an adjusted change mask. Compose calls invoke with a
 * composer and an integer, and the class casts them. It then reads the captured callback and mask
 * and forwards both to the selected screen composable. Every branch ORs 1 into the mask, passes
 * the result through RecomposeScopeImplKt.updateChangedFlags and returns Unit.INSTANCE; any id
 * outside 0 to 12 reaches the waqf rent screen.
 */
package com.velleza.android.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.adhkar.AdhkarScreenKt;
import com.velleza.android.ui.askhelp.DigitalAssistantContentKt;
import com.velleza.android.ui.contact.FaqKt;
import com.velleza.android.ui.mediacenter.PublicationsPageKt;
import com.velleza.android.ui.mediacenter.SocialMediaPageKt;
import com.velleza.android.ui.mediacenter.VideoPageKt;
import com.velleza.android.ui.mediacenter.WisdomPlatformPageKt;
import com.velleza.android.ui.quran.JuzPageKt;
import com.velleza.android.ui.quran.SurahPageKt;
import com.velleza.android.ui.waqf.WaqfAwarenessScreenKt;
import com.velleza.android.ui.waqfrent.WaqfRentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Raw Function2 implementation, so the argument types are enforced only by the casts in invoke.
 */
public final class AboutScreenLambda implements Function2 {
    /**
     * Change mask captured at construction; it is final and is read on every invoke.
     */
    public final int $$changed;
    /**
     * Callback handed unchanged to whichever screen the id selects; it is the same object on every
     * invoke, so each screen sees the callback supplied at construction.
     */
    public final Function1 callback;
    /**
     * Values 0 to 12 each select one screen; any other value, negative included, selects the
     * default.
     */
    public final int id;
    /**
     * Argument order is (mask, id, callback); id and mask are both int, so swapping them compiles
     * but selects a different screen with the wrong flags.
     */
    public AboutScreenLambda(int changed, int id, Function1 callback) {
        this.id = id;
        this.callback = callback;
        this.$$changed = changed;
    }

    /**
     * A null p1 throws NullPointerException during unboxing, and a p0 that is not a Composer
     * throws ClassCastException, before any screen is called.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Function1 function1;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                // With a stored mask of 0 the screen receives updateChangedFlags(1), since ORing 1
                // sets the lowest bit, which Compose uses to force the callee to recompose.
                AboutContentKt.AboutContent(function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                // Cases 1 and 2, like case 0, target composables in this same package, which is
                // why they need no import.
                ChairmanMessageKt.ChairmanMessage(function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                CustomerCharterKt.CustomerCharter(function1, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                AdhkarScreenKt.AdhkarScreen(function1, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                DigitalAssistantContentKt.DigitalAssistantContent(function1, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                FaqKt.Faq(function1, composer6, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                // Cases 6 to 9 all reach the media center package, one page each.
                PublicationsPageKt.PublicationsPage(function1, composer7, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                SocialMediaPageKt.SocialMediaPage(function1, composer8, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                VideoPageKt.VideoPage(function1, composer9, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                WisdomPlatformPageKt.WisdomPlatformPage(function1, composer10, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                // Cases 10 and 11 both target the Quran package, for its juz and surah pages.
                JuzPageKt.JuzPage(function1, composer11, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                SurahPageKt.SurahPage(function1, composer12, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                WaqfAwarenessScreenKt.WaqfAwarenessScreen(function1, composer13, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Any id other than 0 to 12 lands here and shows the waqf rent screen instead of
            // failing.
            default:
                Composer composer14 = (Composer) p0;
                ((Integer) p1).intValue();
                function1 = this.callback;
                WaqfRentScreenKt.WaqfRentScreen(function1, composer14, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
