/*
 * Picks one of many screens or preview composables across the app by a stored number. An instance
 * captures a change mask and a case id. When Compose calls invoke with a composer and an integer,
 * the id picks the target and the composer is passed through. The stored mask is handed over
 * either adjusted by RecomposeScopeImplKt.updateChangedFlags or as stored, depending on the case.
 * Every branch returns Unit.INSTANCE, and any id outside 0 to 26 falls to the last target.
 */
package com.velleza.android.ui.about;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.velleza.android.ui.components.TriangleShapeKt;
import com.velleza.android.ui.contact.ContactUsKt;
import com.velleza.android.ui.contact.SendMessageKt;
import com.velleza.android.ui.dashboard.profile.ChangePasswordScreenKt;
import com.velleza.android.ui.fatwa.CallForFatwaScreenKt;
import com.velleza.android.ui.hajj.HajjArScreenKt;
import com.velleza.android.ui.hajj.followup.HajjFollowUpScreenKt;
import com.velleza.android.ui.hajjservices.accommodation.AccommodationScreenKt;
import com.velleza.android.ui.hajjservices.flight.FlightScreenKt;
import com.velleza.android.ui.home.appupdate.InAppUpdateKt;
import com.velleza.android.ui.mediacenter.SocialMediaPageKt;
import com.velleza.android.ui.nearestqurancenter.NearestQuranCenterScreenKt;
import com.velleza.android.ui.notifications.NotificationScreenKt;
import com.velleza.android.ui.preaching.PreachingScreenKt;
import com.velleza.android.ui.qibla.CompassViewKt;
import com.velleza.android.ui.quranmemorization.CompletedPageKt;
import com.velleza.android.ui.waqf.MDonationScreenKt;
import com.velleza.android.ui.waqf.SmsDonationScreenKt;
import com.velleza.android.ui.waqf.WaqfAwarenessDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw two-argument Kotlin function type, so Compose can call it with a Composer and
 * an Integer, but nothing checks those types until the casts inside invoke.
 */
public final class AboutPreviewLambda implements Function2{
    /**
     * Change mask captured when the instance is made; it is read on every invoke and, being final,
     * never changes.
     */
    public final int $$changed;
    /**
     * Selects the branch in invoke: values 0 to 26 map to distinct targets, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int id;

    /**
     * Arguments arrive as (mask, id); both are int, so swapping them at a call site still compiles
     * but selects a different composable with the wrong flags.
     */
    public AboutPreviewLambda(int changed, int id) {
        this.id = id;
        this.$$changed = changed;
    }

    /**
     * Casts p0 to Composer and unboxes p1 as Integer before any call, so a null p1 throws
     * NullPointerException and a wrong type throws ClassCastException, even though the unboxed
     * value is discarded.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed;
        // Each case repeats the same steps (cast the composer, unbox the integer, read the mask)
        // and differs only in which composable it calls and whether the mask is adjusted.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // ORing 1 into the mask sets its lowest bit, which Compose uses to force the
                // callee to recompose, before updateChangedFlags normalises the rest; with a
                // stored mask of 0 the callee receives updateChangedFlags(1).
                PrivacyPolicyScreenKt.PrivacyPolicyScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // Same adjusted-mask pattern, here reaching a preview composable in the shared
                // components package.
                TriangleShapeKt.ComposablePreview(composer2, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // Cases 2 and 3 both call into the contact screen file, one for each of its two
                // logo composables.
                ContactUsKt.PartnerLogo(composer3, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                ContactUsKt.MysteryShopperLogo(composer4, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                SendMessageKt.SendMessage(composer5, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // Here the mask is passed exactly as stored: no bit is ORed in and
                // updateChangedFlags is not called, so a stored mask of 0 reaches the callee as 0.
                ChangePasswordScreenKt.ChangePasswordViewWithFlags(composer6, this.$$changed);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                CallForFatwaScreenKt.CallForFatwaScreen(composer7, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                HajjArScreenKt.HajjArScreen(composer8, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                HajjFollowUpScreenKt.FollowUpDivider(composer9, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // Cases 9 to 13 and 15, like case 5, forward the raw mask; cases 9 and 10 both
                // call into the accommodation screen file, one for each list of services.
                AccommodationScreenKt.renderMandatoryServices(composer10, this.$$changed);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                AccommodationScreenKt.renderAdditionalServices(composer11, this.$$changed);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // Cases 11 to 13 all call into the flight screen file, so a change to that file's
                // function signatures affects three branches here.
                FlightScreenKt.ShowVerticalDivider(composer12, this.$$changed);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                FlightScreenKt.ShowHorizontalDivider(composer13, this.$$changed);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                FlightScreenKt.ShowAirport(composer14, this.$$changed);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // The adjusted mask is used again; with a stored value of 4 the callee receives
                // updateChangedFlags(5).
                InAppUpdateKt.InAppUpdate(composer15, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                SocialMediaPageKt.showTextContent(composer16, this.$$changed);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                NearestQuranCenterScreenKt.NearestQuranCenterScreen(composer17, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                NotificationScreenKt.NotificationsScreen(composer18, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // Cases 18 to 20 share the preaching screen file, and each reaches a different
                // preview composable.
                PreachingScreenKt.TextPreview(composer19, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                PreachingScreenKt.PreachingScreenPreview(composer20, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                PreachingScreenKt.PreachingItemPreview(composer21, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                CompassViewKt.CompassView(composer22, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                CompletedPageKt.MemorizationStatus(composer23, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                MDonationScreenKt.MDonationScreen(composer24, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                SmsDonationScreenKt.SmsDonationScreen(composer25, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                // Cases 25 and 26 and the default branch all call into the Waqf awareness detail
                // file.
                WaqfAwarenessDetailScreenKt.Mission(composer26,RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                WaqfAwarenessDetailScreenKt.Virtue(composer27, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
            // Catches every id other than 0 to 26, so an out-of-range id renders Goals instead of
            // failing; a new target needs its own case label, because any unlisted id silently
            // lands here.
            default:
                Composer composer28 = (Composer) p0;
                ((Integer) p1).intValue();
                changed = this.$$changed;
                WaqfAwarenessDetailScreenKt.Goals(composer28, RecomposeScopeImplKt.updateChangedFlags(changed|1));
                return Unit.INSTANCE;
        }
    }
}
